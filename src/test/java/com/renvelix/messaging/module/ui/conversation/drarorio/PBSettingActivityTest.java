package com.renvelix.messaging.module.ui.conversation.drarorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.blockmessage.BlockMessageNotificationActivityTest;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.core3.MessengerStart;
import app.support.PrivateBoxNotifier;
import app.testing.Screenshots;
import theme.ThemeManager;
import app.support.MessageUtils;

/** The private box's settings: the fingerprint switch where the device has one, and a changed PIN. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PBSettingActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        ThemeManager.initWallpaperMap();
    }

    @After
    public void stop() throws Exception {
        // The digit boxes mask their digit 300 ms later; the new PIN closes the screen 2 s later.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        MessengerStart.stop();
    }

    @Test
    public void fingerprintSwitchAndChangedPinAreKept() throws Exception {
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        PBSettingActivity screen = Robolectric.buildActivity(PBSettingActivity.class).setup().get();
        PBSettingActivity.PBSettingFragment settings = (PBSettingActivity.PBSettingFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);

        Preference fingerprint = settings.findPreference("pref_fingerprint_unlock_enabled");
        assertTrue(fingerprint.isVisible());
        Screenshots.save(screen, "pb_settings");
        fingerprint.performClick();
        assertTrue(MessageUtils.isFingerprintUnlockEnabled(app));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        Robolectric.buildActivity(PBEnterPasswordActivity.class).setup();
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(offered.getWindow().getDecorView(), "pb_fingerprint");

        Preference change = null;
        for (int i = 0; i < settings.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference row = settings.getPreferenceScreen().getPreference(i);
            change = app.getString(R.string.pb_modify_password).contentEquals(row.getTitle()) ? row : change;
        }
        change.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        PBModifyPWDActivity modify = Robolectric.buildActivity(PBModifyPWDActivity.class, open).setup().get();
        Screenshots.save(modify, "pb_modify_password");
        for (int i = 0; i < 8; i++) {
            modify.findViewById(R.id.number_7).performClick();
            Thread.sleep(400);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("7777", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_pb_password", null));

        HideIconActivity hide = Robolectric.buildActivity(HideIconActivity.class,
                new Intent(app, HideIconActivity.class).putExtra("isToHideIcon", true)).setup().get();
        hide.findViewById(R.id.hide_pb_layout).performClick();
        Screenshots.save(hide, "pb_hide_icon");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_show_private_entrance", true));
    }

    @Test
    public void pinChangeOpensOnlyAfterTheOldPinIsEntered() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        PBModifyPWDActivity modify = Robolectric.buildActivity(PBModifyPWDActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(modify).getNextStartedActivityForResult();
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class, ask.intent).setup().get();
        PBEnterPasswordActivityTest.type(gate, R.id.number_2, R.id.number_5, R.id.number_8, R.id.number_0);
        assertTrue(gate.isFinishing());
        shadowOf(modify).receiveResult(ask.intent, shadowOf(gate).getResultCode(), null);
        assertFalse(modify.isFinishing());

        PBModifyPWDActivity backedOut = Robolectric.buildActivity(PBModifyPWDActivity.class).setup().get();
        ask = shadowOf(backedOut).getNextStartedActivityForResult();
        shadowOf(backedOut).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(backedOut.isFinishing());
    }

    @Test
    public void notificationShowsItsLineAndCloseButtonCollapsedAndExpanded() {
        Notification notification = new PrivateBoxNotifier().getNotification(app);
        View collapsed = BlockMessageNotificationActivityTest.render(app, notification.contentView, "pb_notification_small");
        View expanded = BlockMessageNotificationActivityTest.render(app, notification.bigContentView, "pb_notification_a12");

        assertEquals(app.getString(R.string.private_box_notification_content2),
                ((TextView) collapsed.findViewById(R.id.content)).getText().toString());
        assertEquals(app.getString(R.string.private_box_notification_content1),
                ((TextView) expanded.findViewById(R.id.content)).getText().toString());
        BlockMessageNotificationActivityTest.assertShown(collapsed.findViewById(R.id.content),
                collapsed.findViewById(R.id.close_btn), expanded.findViewById(R.id.content), expanded.findViewById(R.id.close_btn));
    }
}
