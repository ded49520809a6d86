/*
 * Adds the fragment built by WarningFragmentFactory when the activity is created, using no
 * container view and no tag.
 */
package com.renvelix.messaging.module.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.WarningFragmentFactory;
import app.ui.base.BaseActivity;

public class SmsStorageLowWarningActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final Fragment fragment = WarningFragmentFactory.createWarningFragment();
        // With a null tag, the fragment cannot later be looked up by tag.
        ft.add(fragment, null);
        ft.commit();
    }
}
