/*
 * Hosts a contact picker fragment inside a swipe-dismissable screen. onCreate builds the fragment,
 * sets picker mode 1 with the second flag off, registers this activity as its listener and swaps
 * it into the container, then tints the toolbar with the theme's action bar colour. Of the
 * listener callbacks only onPickerDone acts, by closing the activity; the others are empty.
 */
package com.renvelix.messaging.module.ui.contact;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.welrovan.overlay.R;

import app.base.SwipeActivity;
import app.lifecycle.BubbleThemeHelper;

public class ContactPickerActivity extends SwipeActivity implements ContactPickerFragment.ContactPickerListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contact_picker_activity);

        final ContactPickerFragment contactPickerFragment = new ContactPickerFragment();
        contactPickerFragment.setPickerMode(1, false);
        contactPickerFragment.setListener(this);
        final FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.contact_picker_fragment_container, contactPickerFragment);
        trans.commit();

        Toolbar toolbarPicker = findViewById(R.id.toolbar_picker);
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbarPicker,
                "themes_main_set_actionbar_color");

    }

    @Override
    public void onPickerReady() {

    }

    @Override
    public void onSelectionChanged(boolean finished) {

    }

    @Override
    public void onPickerDone() {
        // This is the only callback here that closes the screen, so a cancelled pick leaves the
        // activity open.
        finish();
    }

    @Override
    public void onPickerCancelled() {

    }

    @Override
    public void onGetOrCreateNewConversation(String conversationId) {

    }


}
