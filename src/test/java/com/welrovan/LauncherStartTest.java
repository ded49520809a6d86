package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import app.main.WeatherApplication;
import app.testing.Screenshots;
import app.startup.StartupHelper;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.renvelix.weather.service.WeatherJobService;
import com.welrovan.guide.ui.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/** Starts the app as Android does: the Application, then the home activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {

    @Test
    public void applicationStartRunsTheWeatherAndMessengerStarts() throws Exception {
        WeatherApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app, WeatherApplication.app);
        // The messenger's start made the app holder on the application; without the SMS
        // permissions its background work waits for a later check.
        assertTrue(AppHolder.getInstance() instanceof MessagingAppImpl);
        assertSame(app, AppHolder.getInstance().getApplication());
        assertFalse(AppHolder.started);
        // Once the SMS and phone permissions are granted, the start's re-check starts the work,
        // and with it the SMS receiver.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        StartupHelper.init(app);
        assertTrue(AppHolder.started);
        boolean registered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof SmsReceiver
                    && wrapper.getIntentFilter().hasAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        }
        assertTrue(registered);
        // The 20-minute loop check is queued once, under its unique name.
        List<WorkInfo> loop = WorkManager.getInstance(app).getWorkInfosForUniqueWork("tag_loop_check").get();
        assertEquals(1, loop.size());
        assertEquals(WorkInfo.State.ENQUEUED, loop.get(0).getState());
        // The hourly alarm brings back the weather service, which the system can start.
        Intent weather = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .map(alarm -> shadowOf(alarm.operation).getSavedIntent())
                .filter(intent -> intent.getComponent() != null
                        && intent.getComponent().getClassName().equals(WeatherJobService.class.getName()))
                .findFirst().orElseThrow();
        assertNotNull(app.getPackageManager().resolveService(weather, 0));
    }

    @Test
    public void homeActivityStartsAndShowsItsScreen() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LauncherActivity activity = controller.get();
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
        assertSame(activity, LauncherActivity.getInstance());
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(content);
        assertTrue(((ViewGroup) content).getChildCount() > 0);

        // A first run opens the onboarding guide over the home screen; the screenshot shows the top screen.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity top = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String screenshot = System.getProperty("screenshot");
        if (screenshot != null && !screenshot.isEmpty()) {
            Screenshots.write(top.getWindow().getDecorView(), screenshot);
        }
    }
}
