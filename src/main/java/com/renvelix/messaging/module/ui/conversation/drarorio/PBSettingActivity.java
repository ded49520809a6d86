package com.renvelix.messaging.module.ui.conversation.drarorio;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.welrovan.overlay.R;

import app.base.SwipeActivity;
import biometric.BiometricHelper;

/**
 * The private box's settings, opened from the private list's settings button: the box's name,
 * its notifications and their text, fingerprint unlock, changing the password and hiding the
 * launcher icon.
 */
public class PBSettingActivity extends SwipeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pb_setting);
        setTitle(R.string.pb_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, new PBSettingFragment()).commit();
        }
    }

    public static class PBSettingFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pb_setting_pref, rootKey);
            // The unlock screen offers the fingerprint only where the device can check one.
            findPreference("pref_fingerprint_unlock_enabled").setVisible(BiometricHelper.create(requireContext()).canAuthenticate());
        }
    }
}
