package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.allapps.azlist.AppsIndexLayout;
import com.android.launcher3.databinding.AllAppsBinding;
import com.android.launcher3.util.ComponentKey;
import com.welrovan.guide.ui.GuideActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.overlay.OverlayScrollView;
import app.testing.Screenshots;
import app.support.LauncherNotificationManager;
import app.support.NotificationActions;
import bus.MessageDispatcher;
import overlayevents.OpenMessageAction;

/** Notification intents reach the home activity and run the branch their action names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        LauncherActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        OverlayScrollView overlay = activity.getLauncherOverlay().overlayHelper.overlayView;
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            overlay.computeScroll();
        }
        assertTrue(overlay.isAttachedToWindow());
        assertEquals(0, overlay.getScrollX());
        assertEquals(0f, activity.getWorkspace().getAlpha(), 0.001f);

        // A second message notification, on the running home, opens its conversation.
        shadowOf(activity).clearNextStartedActivities();
        controller.newIntent(new Intent(activity, LauncherActivity.class)
                .setAction(NotificationActions.ACTION_GO_CONVERSATION).putExtra("conversation_id", "42"));
        shadowOf(Looper.getMainLooper()).idle();
        MessageDispatcher.getDefault().unregister(opened);

        // Both taps turn the -1 screen to its messages tab, under the name that the screen listens for.
        assertEquals(List.of("com.renvelix.action.ACTION_OPEN_MESSAGE", "com.renvelix.action.ACTION_OPEN_MESSAGE"),
                opened.actions);
        Intent conversation = shadowOf(activity).getNextStartedActivity();
        assertEquals("42", conversation.getStringExtra("conversation_id"));
        assertNull(shadowOf(activity).getNextStartedActivity());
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
    public void allAppsNotificationOpensTheSortedAppDrawerWithItsIndex() {
        TestApp.installAppHolder();
        Context context = ApplicationProvider.getApplicationContext();
        ShadowLauncherApps apps = shadowOf(context.getSystemService(LauncherApps.class));
        // One app a letter, given in reverse; "Mail" carries the label its user gave it.
        for (char letter = 'Z'; letter >= 'A'; letter--) {
            apps.addActivity(Process.myUserHandle(), app(context, "org.example." + letter, letter + "app"));
        }
        apps.addActivity(Process.myUserHandle(), app(context, "org.example.mail", "Mail"));
        String key = new ComponentKey(new ComponentName("org.example.mail", "org.example.mail.Main"),
                Process.myUserHandle()).toString();
        context.getSharedPreferences("custom_labels", Context.MODE_PRIVATE).edit().putString(key, "Work mail").commit();

        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        assertNull(AbstractFloatingView.getTopOpenView(activity));

        controller.newIntent(new Intent(activity, LauncherActivity.class)
                .setAction(NotificationActions.ACTION_OPEN_ALL_APPS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AbstractFloatingView drawer = AbstractFloatingView.getTopOpenView(activity);
        assertNotNull(drawer);
        Screenshots.save(activity, "app-drawer");
        AllAppsBinding binding = AllAppsBinding.bind(drawer.getChildAt(0));
        ScrollView scroll = (ScrollView) binding.appsCustomizeContainer.getChildAt(0);
        ViewGroup rows = (ViewGroup) scroll.getChildAt(0);
        assertEquals("Aapp", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Wapp", ((TextView) rows.getChildAt(22)).getText().toString());
        assertEquals("Work mail", ((TextView) rows.getChildAt(23)).getText().toString());

        // The index's M moves the list to the M row.
        AppsIndexLayout index = binding.appsCustomizeIndexlayout;
        assertEquals(26, index.getChildCount());
        View m = index.getChildAt(12);
        assertEquals("M", ((TextView) m).getText().toString());
        float y = (m.getTop() + m.getBottom()) / 2f;
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        assertEquals(rows.getChildAt(12).getTop(), scroll.getScrollY());
        assertTrue(scroll.getScrollY() > 0);

        // A tap still launches the app.
        rows.getChildAt(23).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.mail.Main", started.getComponent().getClassName());

        // Opened again, the index leads with the recents entry.
        controller.newIntent(new Intent(activity, LauncherActivity.class)
                .setAction(NotificationActions.ACTION_OPEN_ALL_APPS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screenshots.save(activity, "app-drawer-recents");
    }

    @Test
    public void toolbarNotificationButtonsShowTheirWordsAndOpenTheirScreens() {
        TestApp.installAppHolder();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LinearLayout both = new LinearLayout(activity);
        both.setOrientation(LinearLayout.VERTICAL);
        for (boolean small : new boolean[] {true, false}) {
            both.addView(LauncherNotificationManager.getInstance().buildRemoteViews(activity, small).apply(activity, both));
        }
        activity.setContentView(both);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(both, "toolbar-notification");

        View allApps = both.getChildAt(0).findViewById(com.welrovan.overlay.R.id.ll_all_apps);
        assertEquals("All apps", ((TextView) ((ViewGroup) allApps).getChildAt(1)).getText().toString());
        allApps.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationActions.ACTION_OPEN_ALL_APPS, started.getAction());
    }

    private static LauncherActivityInfo app(Context context, String pkg, String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + ".Main";
        info.nonLocalizedLabel = label;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(
                info, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, internal));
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
