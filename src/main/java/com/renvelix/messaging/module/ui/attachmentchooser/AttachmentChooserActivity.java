package com.renvelix.messaging.module.ui.attachmentchooser;

import app.base.TrackedActivity;
import support.AdSdkComponent;
import app.support.ScreenMetrics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

/**
 * Activity hosting {@link AttachmentChooserFragment}; finishes with RESULT_OK once the
 * fragment reports that it is done.
 */
public class AttachmentChooserActivity extends TrackedActivity
        implements AttachmentChooserFragment.Callbacks {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.attachment_chooser_activity);

        // Set up the activity's toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get the action bar and set up the proper display options.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // We want to show a custom layout in the ActionBar view inside the custom
            // toolbar created above, centered horizontally.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            // Create an action bar layout params to put the custom layout in the horizontal
            // center of the action bar.
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clears only the horizontal gravity bits before setting CENTER_HORIZONTAL, so any
            // vertical gravity is kept.
            params.gravity = Gravity.CENTER_HORIZONTAL | (params.gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK);

            final TextView title = new TextView(this);
            title.setText(R.string.attachment_chooser_activity_title);
            title.setTextAppearance(this, R.style.ActionBarTitle);

            final LinearLayout customLayout = new LinearLayout(this);
            customLayout.addView(title);
            actionBar.setCustomView(customLayout, params);
        }
    }

    /**
     * Sets up the swipe panel, if the layout has one, so that a full swipe closes this activity.
     */
    private void initSwipePanel() {
        final SwipePanel swipePanel = (SwipePanel) findViewById(R.id.swipePanel);

        // Layouts without a swipe panel simply skip the swipe-to-close behaviour.
        if (swipePanel == null) {
            return;
        }
        swipePanel.setLeftEdgeSize(ScreenMetrics.getEdgeSize(getApplicationContext()));
        swipePanel.setOnFullSwipeListener((drawerSide) -> closeAfterSwipe(swipePanel, drawerSide));
    }

    private void closeAfterSwipe(final SwipePanel swipePanel, final int drawerSide) {
        finish();
        // Turning off swipes after finish() keeps another full swipe from triggering a second
        // close while the activity is exiting.
        swipePanel.setSwipeEnabled(false);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after setContentView, so the swipe panel is looked up only once
        // the layout exists.
        initSwipePanel();
    }


    @Override
    public void onAttachmentChooserDone() {
        // The result must be set before finish() for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof AttachmentChooserFragment) {
            // Runs on every fragment attach, including one restored after recreation, so the
            // conversation id and callbacks are always supplied again. The id is null if the
            // intent has no "conversation_id" extra.
            final String conversationId = getIntent().getStringExtra("conversation_id");
            AdSdkComponent.initConversation(conversationId);
            final AttachmentChooserFragment attachmentChooserFragment = (AttachmentChooserFragment) fragment;
            attachmentChooserFragment.setConversationId(conversationId);
            attachmentChooserFragment.setCallbacks(this);
        }
    }
}
