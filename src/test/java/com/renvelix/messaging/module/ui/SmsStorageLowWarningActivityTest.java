package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The low SMS storage warning screen. */
@RunWith(AndroidJUnit4.class)
public class SmsStorageLowWarningActivityTest {

    @Test
    public void showsTheWarningAndClosesWithIt() {
        SmsStorageLowWarningActivity screen = Robolectric.buildActivity(SmsStorageLowWarningActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());

        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
    }
}
