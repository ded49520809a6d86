package com.renvelix.messaging.module.ui.blockmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrovan.LauncherActivity;
import com.welrovan.overlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.NotificationActions;

/** The "block spam messages" banner: a tap takes the user to the blocker through the home activity. */
@RunWith(RobolectricTestRunner.class)
public class BlockMessageNotificationActivityTest {

    @Test
    public void tappingTheBannerOpensTheBlockerAndClosesTheBanner() {
        BlockMessageNotificationActivity banner =
                Robolectric.buildActivity(BlockMessageNotificationActivity.class).setup().get();

        banner.findViewById(R.id.dialog_rl).performClick();

        Intent started = shadowOf(banner).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(NotificationActions.BLOCK_MESSAGE_NOTIFICATION, started.getAction());
        assertEquals("default_launcher_blocking_click", started.getStringExtra("from"));
        assertTrue(banner.isFinishing());
    }
}
