package com.renvelix.messaging.module.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.settings.language.LanguageActivity;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephony;

import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import database.DatabaseHelper;

/** The Settings tab, as the messenger's home shows it. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class SettingsFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        SubApplication.appContext = app;
        MessagingAppImpl.create(app, app);
    }

    @After
    public void resetStatics() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.appContext = null;
        DatabaseHelper.instance = null;
    }

    @Test
    public void defaultSmsEntryShowsUntilTheAppIsTheDefaultSmsApp() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SettingsFragment settings = new SettingsFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        String key = app.getString(R.string.sms_enabled_pref_key);

        assertNotNull(settings.findPreference(key));

        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(settings.findPreference(key));
    }

    @Test
    public void languageEntryOpensTheLanguageScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        settings.onPreferenceTreeClick(settings.findPreference(app.getString(R.string.language_pref_key)));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), started.getComponent().getClassName());
    }
}
