package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.module.sms.alive.PermanentJobService;
import com.renvelix.messaging.module.sms.alive.PermanentService;
import com.welrovan.guide.ui.GuideActivity;

import sms.launcher.guide.ui.SetLauncherFromBgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import app.sms.guide.GuideFragment;
import app.sms.guide.SetLauncherFragment;
import app.sms.guide.SetLauncherRetryDialog;
import app.sms.guide.SmsGuideDialogFragment;
import app.support.NotificationActions;

/** The home activity sends a first run into the onboarding guide, once. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {

    @Test
    public void firstRunStartsTheGuideOnce() {
        TestApp.installAppHolder();
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent guideIntent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        // the home screen rebuilt (a configuration change) does not start it again
        home.recreate();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // the guide's start page moves on to the default-launcher page and is done with
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GuideFragment start = (GuideFragment) guide.getSupportFragmentManager().getFragments().get(0);
        start.requireView().findViewById(com.welrovan.overlay.R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.getSupportFragmentManager().getFragments().get(1) instanceof SetLauncherFragment);

        // a later start of the home screen goes straight home
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void backFromTheGuideTheSwipeHintShowsOnce() {
        TestApp.installAppHolder();
        GuideActivity.Companion.setFirstStart(false);
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent back = new Intent(home.get(), LauncherActivity.class).putExtra("KEY_SHOW_GESTURE", true);

        home.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        SmsGuideDialogFragment hint = (SmsGuideDialogFragment) home.get().getSupportFragmentManager().getFragments().get(0);
        hint.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        home.newIntent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof SmsGuideDialogFragment));
    }

    @Test
    public void guideStartStartsTheToolbarNotificationService() throws Exception {
        TestApp.installAppHolder();
        Application app = ApplicationProvider.getApplicationContext();
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(com.welrovan.overlay.R.id.tv_start).performClick();

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        Intent service = null;
        for (int i = 0; i < 200 && (service == null || jobs.getPendingJob(10) == null); i++) {
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && PermanentService.class.getName().equals(next.getComponent().getClassName())) {
                service = next;
            }
        }
        assertNotNull(service);
        assertEquals(PermanentJobService.class.getName(), jobs.getPendingJob(10).getService().getClassName());
    }

    @Test
    public void afterTheGuideANonDefaultHomeOffersTheRetryPromptOnceIn48Hours() {
        TestApp.installAppHolder();
        TestApp.setOtherHomeApp();
        GuideActivity.Companion.setFirstStart(false);
        GuideActivity.Companion.setFirstGesture(false);
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SetLauncherRetryDialog retry = (SetLauncherRetryDialog) home.get().getSupportFragmentManager()
                .findFragmentByTag("set_launcher_retry");
        assertNotNull(retry);

        retry.requireView().findViewById(com.android.launcher3.R.id.tv_try_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(home.get()).getNextStartedActivity().getAction());
        assertEquals(SetLauncherFragment.LauncherPrompt.HomeScreenRetry, SetLauncherFragment.Companion.getPendingPrompt());

        // back on the home screen the same day, no second prompt
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("set_launcher_retry"));
    }

    @Test
    public void setLauncherNotificationOpensTheHomeSettingsAndItsResultIsLogged() {
        TestApp.installAppHolder();
        GuideActivity.Companion.setFirstStart(false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setAction(NotificationActions.ACTION_SET_LAUNCHER);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();

        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(SetLauncherFragment.LauncherPrompt.Notification, SetLauncherFragment.Companion.getPendingPrompt());

        // back from the settings, the prompt reports what the user chose, once
        LauncherActivity.Companion.onDefaultChecked(true);
        LauncherActivity.Companion.onDefaultChecked(true);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(item -> item.msg.contains("notifi_always")).count());
        assertNull(SetLauncherFragment.Companion.getPendingPrompt());
    }

    @Test
    public void leftForAnotherHomeAppWithAPromptPendingTheFullScreenPromptOpens() throws Exception {
        TestApp.installAppHolder();
        // the receiver counts resumed screens in a static: earlier tests' screens were never paused
        Field resumed = SetLauncherFromBgActivity.class.getDeclaredField("startedCount");
        resumed.setAccessible(true);
        resumed.setInt(null, 0);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo otherHome = new ResolveInfo();
        otherHome.activityInfo = new ActivityInfo();
        otherHome.activityInfo.packageName = "other.home";
        otherHome.activityInfo.name = "other.home.Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), otherHome);
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);
        SetLauncherFromBgActivity.Receiver.setPendingSetLauncher(true);

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(SetLauncherFromBgActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SetLauncherFromBgActivity.Receiver.isPendingSetLauncher());
    }
}
