package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.database.DatabaseUtils;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.slider.Slider;
import com.renvelix.messaging.module.ui.settings.AdvancedSettingsActivity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.renvelix.messaging.work.AutoClearMessagesWorker;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core3.MessengerStart;
import app.testing.Screenshots;
import database.DataModel;
import dialog.CustomAlertDialog;

/** The advanced settings' auto-clear row: the SMS count set in its dialog is what the daily work keeps. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class AutoClearMessagesPreferenceTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void dailyWorkKeepsTheLatestMessagesTheDialogSets() throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        for (int i = 0; i < 27; i++) {
            String text = "Message " + i;
            background.submit(() -> SmsReceiver.receiveSms(app, "5551234", text, 0L, -1)).get();
        }
        AdvancedSettingsActivity screen = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        AdvancedSettingsActivity.AdvancedSettingsFragment settings = (AdvancedSettingsActivity.AdvancedSettingsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.content);
        AutoClearMessagesPreference row = settings.findPreference(app.getString(R.string.auto_clear_messages_pref_key));
        settings.scrollToPreference(row);
        shadowOf(Looper.getMainLooper()).idle();

        row.rootView.performClick();
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.sms_slider)).setValue(0f);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(dialog.getWindow().getDecorView(), "auto_clear_dialog");
        dialog.positiveButton.performClick();
        Screenshots.save(screen, "advanced_settings");
        WorkInfo work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(AutoClearMessagesWorker.WORK_NAME).get().get(0);
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());

        assertEquals(25, DatabaseUtils.queryNumEntries(DataModel.getInstance().getDatabase().getDatabase(), "messages"));
        assertEquals(0, DatabaseUtils.queryNumEntries(DataModel.getInstance().getDatabase().getDatabase(),
                "parts", "text = ?", new String[]{"Message 1"}));

        row.freeSpaceButton.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(loading.getWindow().getDecorView(), "free_space_loading");
        assertTrue(loading.findViewById(R.id.tipTextView).getWidth() > 0);
    }
}
