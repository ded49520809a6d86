package com.renvelix.messaging.module.ui.conversation.drarorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.core3.MessengerStart;
import app.support.MessageUtils;
import app.testing.Screenshots;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PBEnterPasswordActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() throws Exception {
        // The digit boxes mask their digit from a thread 300 ms later, and a new PIN closes the
        // screen 2 s after it is kept: both finish here, not in the next test.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        MessengerStart.stop();
    }

    @Test
    public void privateBoxOpensOnlyForTheStoredPin() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class).setup().get();
        ShadowFingerprintManager sensor = Shadow.extract(gate.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(gate.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        MessageUtils.setFingerprintUnlockEnabled(app, true);
        gate.showFingerprintDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(gate.fingerprintDialog.getWindow().getDecorView(), "fingerprint_dialog");
        gate.fingerprintDialog.findViewById(R.id.cancel).performClick();
        assertFalse(gate.fingerprintDialog.isShowing());

        type(gate, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4);

        assertEquals(app.getString(R.string.pb_tv_title_pwd_error), gate.headerText.getText().toString());
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());

        type(gate, R.id.number_2, R.id.number_5, R.id.number_8, R.id.number_0);

        Intent opened = shadowOf(gate).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2001, opened.getIntExtra(FragmentHolderActivity.EXTRA_FRAGMENT_TYPE, 0));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void pinAskedForByAConversationOnlyAnswersIt() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class,
                new Intent(app, PBEnterPasswordActivity.class).putExtra("from", "conversation")).setup().get();

        type(gate, R.id.number_2, R.id.number_5, R.id.number_8, R.id.number_0);

        assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void fiveWrongPinsLockTheKeypad() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            type(gate, R.id.number_1, R.id.number_1, R.id.number_1, R.id.number_1);
        }

        type(gate, R.id.number_2, R.id.number_5, R.id.number_8, R.id.number_0);

        assertNull(shadowOf(gate).getNextStartedActivity());
        assertEquals(app.getString(R.string.pb_retry_after, 29), gate.headerText.getText().toString());
    }

    @Test
    public void newPinIsKeptOnlyWhenConfirmed() throws Exception {
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class).setup().get();
        Screenshots.save(gate, "pb_enter_password");

        type(gate, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4);
        type(gate, R.id.number_4, R.id.number_3, R.id.number_2, R.id.number_1);

        assertEquals(app.getString(R.string.pb_new_password), gate.headerText.getText().toString());
        type(gate, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4);
        type(gate, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4);
        assertEquals("1234", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_pb_password", "none"));
    }

    /** Presses the keys; each digit box reports its digit once it is masked, 300 ms later. */
    static void type(PBEnterPasswordActivity gate, int... keys) throws InterruptedException {
        for (int key : keys) {
            gate.findViewById(key).performClick();
        }
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
