package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.AbstractFloatingView;
import com.welrovan.guide.ui.GuideActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.overlay.OverlayScrollView;
import app.support.NotificationActions;
import bus.MessageDispatcher;
import overlayevents.OpenMessageAction;

/** Notification intents reach the home activity and run the branch their action names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionTest {

    public static class OpenedMessages {
        final List<String> actions = new ArrayList<>();

        @Subscribe
        public void onOpen(OpenMessageAction event) {
            actions.add(event.action);
        }
    }

    @Test
    public void messageNotificationOpensTheMessengerScreen() {
        TestApp.installAppHolder();
        OpenedMessages opened = new OpenedMessages();
        MessageDispatcher.getDefault().register(opened);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setAction(NotificationActions.ACTION_GO_CONVERSATION);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OverlayScrollView overlay = activity.getLauncherOverlay().overlayHelper.overlayView;
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            overlay.computeScroll();
        }
        MessageDispatcher.getDefault().unregister(opened);

        assertEquals(List.of(NotificationActions.ACTION_GO_CONVERSATION), opened.actions);
        assertTrue(overlay.isAttachedToWindow());
        assertEquals(0, overlay.getScrollX());
        assertEquals(0f, activity.getWorkspace().getAlpha(), 0.001f);
    }

    @Test
    public void openSettingsShowsTheMessengerScreenOnItsSettingsTab() {
        TestApp.installAppHolder();
        GuideActivity.Companion.setFirstStart(false);
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.base.ConversationNavigator.getInstance().openSettings(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        com.welrovan.overlay.OverlayFragment overlay = (com.welrovan.overlay.OverlayFragment) activity
                .getSupportFragmentManager().findFragmentById(messenger.sms.launcher.home.screen.R.id.overlay_fragment_container);
        assertEquals(com.welrovan.overlay.R.id.navigation_settings, overlay.navController.getCurrentDestination().getId());
        assertTrue(activity.getLauncherOverlay().overlayHelper.overlayView.isAttachedToWindow());
    }

    @Test
    public void allAppsNotificationOpensTheAppDrawerOfTheRunningHome() {
        TestApp.installAppHolder();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.clock";
        app.activityInfo.name = "org.example.clock.Main";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "org.example.clock";
        app.activityInfo.nonLocalizedLabel = "Clock";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);

        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        assertNull(AbstractFloatingView.getTopOpenView(activity));

        controller.newIntent(new Intent(activity, LauncherActivity.class)
                .setAction(NotificationActions.ACTION_OPEN_ALL_APPS));
        AbstractFloatingView drawer = AbstractFloatingView.getTopOpenView(activity);
        assertNotNull(drawer);
        ArrayList<android.view.View> found = new ArrayList<>();
        drawer.findViewsWithText(found, "Clock", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.clock.Main", started.getComponent().getClassName());
    }

    @Test
    public void unknownActionLeavesTheHomeScreenAsItIs() {
        TestApp.installAppHolder();
        GuideActivity.Companion.setFirstStart(false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setAction(Intent.ACTION_MAIN);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getLauncherOverlay().overlayHelper.overlayView);
        assertNull(AbstractFloatingView.getTopOpenView(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
