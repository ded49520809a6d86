package com.renvelix.messaging.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.NoConfirmationSmsSendService;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Executors;

import app.core3.MessengerStart;
import app.driving.DrivingModeSettingsFragment;
import app.driving.DrivingModeUtils;

/** Driving mode with its auto-reply on answers a received SMS, and never answers a reply. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class DrivingModeReplyTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void smsWhileDrivingIsAnsweredOnce() throws Exception {
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra(FragmentHolderActivity.EXTRA_FRAGMENT_TYPE, 2005))
                .setup().get();
        DrivingModeSettingsFragment settings = (DrivingModeSettingsFragment) host.getContent();
        settings.findPreference(app.getString(R.string.driving_mode_auto_reply_pref_key)).performClick();
        DrivingModeUtils.showDrivingModeHint(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.drive_mode_hint_confirm).performClick();

        Executors.newSingleThreadExecutor().submit(() -> SmsReceiver.receiveSms(app, "5551234", "Where are you?", 0L, -1)).get();
        assertTrue(DrivingModeUtils.isAutoReplyEnabled(app));

        Intent reply = shadowOf(app).getNextStartedService();
        assertEquals(NoConfirmationSmsSendService.class.getName(), reply.getComponent().getClassName());
        assertEquals("smsto:5551234", reply.getDataString());
        assertEquals(DrivingModeUtils.getAutoReplyMessage(app), reply.getStringExtra(Intent.EXTRA_TEXT));

        String answer = DrivingModeUtils.getAutoReplyMessage(app);
        Executors.newSingleThreadExecutor().submit(() -> SmsReceiver.receiveSms(app, "5551234", answer, 0L, -1)).get();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(DrivingModeUtils.isDrivingModeEnabled());
    }
}
