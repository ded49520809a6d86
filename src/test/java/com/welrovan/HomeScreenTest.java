package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.Workspace;
import com.android.launcher3.views.LongPressOptionsView;
import com.android.launcher3.widget.picker.WidgetsFullSheet;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.overlay.OverlayScrollView;
import app.support.NotificationActions;
import app.testing.Screenshots;
import com.welrovan.ui.preferences.PreferenceActivity;
import bus.MessageDispatcher;
import overlayevents.ShowOverlayEvent;

/** The home screen's own jobs: the long-press options and the -1 screen it drags in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeScreenTest {

    public static class ShownEvents {
        final List<ShowOverlayEvent> events = new ArrayList<>();

        @Subscribe
        public void onShown(ShowOverlayEvent event) {
            events.add(event);
        }
    }

    private static LauncherActivity start() {
        TestApp.installAppHolder();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(ev);
        ev.recycle();
        // frames (layout passes) come between touch events
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressOpensOptionsWhoseRowsStartTheirScreens() {
        LauncherActivity activity = start();
        Workspace workspace = activity.getWorkspace();
        workspace.performLongClick();

        AbstractFloatingView options = AbstractFloatingView.getTopOpenView(activity);
        assertTrue(options instanceof LongPressOptionsView);

        options.findViewById(com.android.launcher3.R.id.ll_system_settings).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // a row that acted closes the options
        assertNull(AbstractFloatingView.getTopOpenView(activity));

        workspace.performLongClick();
        AbstractFloatingView.getTopOpenView(activity)
                .findViewById(com.android.launcher3.R.id.ll_gestures).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.welrovan.ui.preferences.PreferenceActivity", started.getComponent().getClassName());
        assertEquals("android-app://androidx.navigation//gestures/", started.getDataString());
    }

    @Test
    public void widgetsOptionOpensOneWidgetSheet() {
        LauncherActivity activity = start();
        activity.getWorkspace().performLongClick();
        AbstractFloatingView.getTopOpenView(activity)
                .findViewById(com.android.launcher3.R.id.ll_add_widget).performClick();
        WidgetsFullSheet sheet = (WidgetsFullSheet) AbstractFloatingView.getTopOpenView(activity);
        assertNotNull(sheet);
        // asked again (the settings' widgets route), the open sheet is reused
        assertSame(sheet, LongPressOptionsView.openWidgets(activity));
    }

    private static void pressBack(LauncherActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAndHomeCloseTheOpenSheetOrDrawer() {
        TestApp.installAppHolder();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        activity.getWorkspace().performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "home-options");
        pressBack(activity);
        assertNull(AbstractFloatingView.getTopOpenView(activity));
        assertFalse(activity.isFinishing());

        activity.getWorkspace().performLongClick();
        AbstractFloatingView.getTopOpenView(activity)
                .findViewById(com.android.launcher3.R.id.ll_add_widget).performClick();
        assertTrue(AbstractFloatingView.getTopOpenView(activity) instanceof WidgetsFullSheet);
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertNull(AbstractFloatingView.getTopOpenView(activity));

        controller.newIntent(new Intent(activity, LauncherActivity.class).setAction(NotificationActions.ACTION_OPEN_ALL_APPS));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AbstractFloatingView.getTopOpenView(activity));
        pressBack(activity);
        assertNull(AbstractFloatingView.getTopOpenView(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsWidgetsRouteOpensTheWidgetSheetOnTheHomeScreen() {
        LauncherActivity home = start();
        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivity.class,
                PreferenceActivity.Companion.createIntent(home, "/widgets/")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(AbstractFloatingView.getTopOpenView(home) instanceof WidgetsFullSheet);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void dragToTheRightBringsTheMessengerScreenIn() {
        LauncherActivity activity = start();
        ShownEvents subscriber = new ShownEvents();
        List<ShowOverlayEvent> shown = subscriber.events;
        MessageDispatcher.getDefault().register(subscriber);
        Workspace workspace = activity.getWorkspace();
        touch(workspace, MotionEvent.ACTION_DOWN, 10, 300);
        touch(workspace, MotionEvent.ACTION_MOVE, 200, 305);
        touch(workspace, MotionEvent.ACTION_MOVE, 250, 305);

        OverlayScrollView overlay = activity.getLauncherOverlay().overlayHelper.overlayView;
        assertNotNull(overlay);
        assertTrue(overlay.isAttachedToWindow());
        // the messenger window follows the finger and the home page gives way under it
        assertTrue(overlay.getScrollX() < overlay.getMeasuredWidth());
        assertTrue(workspace.getAlpha() < 1f);

        touch(workspace, MotionEvent.ACTION_UP, 250, 305);
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            overlay.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // released past the middle, it settles fully in and tells the messenger it is shown
        assertEquals(0, overlay.getScrollX());
        assertEquals(0f, workspace.getAlpha(), 0.001f);
        assertEquals(1, shown.size());
        MessageDispatcher.getDefault().unregister(subscriber);
    }

}
