package com.renvelix.messaging.module.sms.alive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/** The keep-alive service's reminder to make the app the default home app. */
@RunWith(RobolectricTestRunner.class)
public class PermanentServiceTest {

    @Test
    public void remindsToSetTheLauncherWhileTheAppIsNotTheDefaultHome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Another app is the default home app.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.home";
        home.activityInfo.name = "com.example.home.Home";
        shadowOf(app.getPackageManager()).setResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), List.of(home));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertNull(notifications.getNotification(100002));

        ServiceController<PermanentService> service =
                Robolectric.buildService(PermanentService.class).create().startCommand(0, 1);
        for (int i = 0; i < 200 && notifications.getNotification(100002) == null; i++) {
            TimeUnit.MILLISECONDS.sleep(10);
        }
        service.destroy();

        assertNotNull(notifications.getNotification(100002));
    }
}
