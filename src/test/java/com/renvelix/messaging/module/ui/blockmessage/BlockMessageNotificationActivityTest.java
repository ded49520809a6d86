package com.renvelix.messaging.module.ui.blockmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welrovan.LauncherActivity;
import com.welrovan.overlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.blockmessage.notification.BlockMessageNotifier;
import app.support.NotificationActions;
import app.testing.Screenshots;

/** The "block spam messages" banner and notification: a tap takes the user to the blocker through the home activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockMessageNotificationActivityTest {

    @Test
    public void tappingTheBannerOpensTheBlockerAndClosesTheBanner() {
        BlockMessageNotificationActivity banner =
                Robolectric.buildActivity(BlockMessageNotificationActivity.class).setup().get();
        Screenshots.save(banner, "block_message_banner");
        assertShown(banner.findViewById(R.id.title), banner.findViewById(R.id.content),
                banner.findViewById(R.id.tv_set), banner.findViewById(R.id.close_btn));

        banner.findViewById(R.id.dialog_rl).performClick();

        Intent started = shadowOf(banner).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(NotificationActions.BLOCK_MESSAGE_NOTIFICATION, started.getAction());
        assertEquals("default_launcher_blocking_click", started.getStringExtra("from"));
        assertTrue(banner.isFinishing());
    }

    @Test
    public void notificationShowsItsTextAndCloseButtonCollapsedAndExpanded() {
        Application app = ApplicationProvider.getApplicationContext();
        Notification notification = new BlockMessageNotifier().getNotification(app);
        View collapsed = render(app, notification.contentView, "block_message_notification_small");
        View expanded = render(app, notification.bigContentView, "block_message_notification_a12");

        assertEquals(app.getString(R.string.block_message_notification_content2),
                ((TextView) collapsed.findViewById(R.id.content)).getText().toString());
        assertEquals(app.getString(R.string.block_message_notification_content),
                ((TextView) expanded.findViewById(R.id.content)).getText().toString());
        for (View shown : new View[] {collapsed, expanded}) {
            assertShown(shown.findViewById(R.id.title), shown.findViewById(R.id.content),
                    shown.findViewById(R.id.tv_set), shown.findViewById(R.id.close_btn));
        }
    }

    /** Lays the notification's views out at the screen's width, as the shade does. */
    public static View render(Application app, RemoteViews views, String name) {
        FrameLayout shade = new FrameLayout(app);
        shade.setBackgroundColor(0xFFFFFFFF);
        shade.addView(views.apply(app, shade));
        shade.measure(View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().widthPixels,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shade.layout(0, 0, shade.getMeasuredWidth(), shade.getMeasuredHeight());
        Screenshots.save(shade, name);
        return shade;
    }

    /** Each view has room on screen, and a text view has words. */
    public static void assertShown(View... views) {
        for (View view : views) {
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof TextView) {
                assertTrue(((TextView) view).getText().length() > 0);
            }
        }
    }
}
