package com.renvelix.messaging.module.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephony;

import app.core3.MessengerStart;
import database.DatabaseWrapper;
import database.DataModel;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class SmsPopupActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void popupShowsTheIncomingMessageAndItsSender() throws Exception {
        // Stored as the receiver stores it: off the main thread.
        MessageData message = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "See you at noon", 0L, -1)).get();

        SmsPopupActivity popup = Robolectric.buildActivity(SmsPopupActivity.class,
                new Intent(app, SmsPopupActivity.class).putExtra("message_data", message)).setup().get();

        assertEquals("5551234", ((TextView) popup.findViewById(R.id.contact_name)).getText().toString());
        TextView body = popup.smsPager.findViewById(R.id.sms_body);
        assertEquals("See you at noon", body.getText().toString());
    }

    @Test
    public void afternoonMessageShowsItsTimeOnTheTwentyFourHourClock() throws Exception {
        MessageData message = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "See you at noon", 0L, -1)).get();
        Calendar received = Calendar.getInstance();
        received.set(2020, Calendar.MARCH, 4, 14, 5, 0);
        message.receivedTimestamp = received.getTimeInMillis();

        SmsPopupActivity popup = Robolectric.buildActivity(SmsPopupActivity.class,
                new Intent(app, SmsPopupActivity.class).putExtra("message_data", message)).setup().get();

        assertEquals("2020-03-04 14:05", popup.timestampView.getText().toString());
    }

    @Test
    public void unlockedDeviceWithAPinKeepsItsKeyguard() throws Exception {
        // A PIN is set, but the device is unlocked.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        MessageData message = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "See you at noon", 0L, -1)).get();

        SmsPopupActivity popup = Robolectric.buildActivity(SmsPopupActivity.class,
                new Intent(app, SmsPopupActivity.class).putExtra("message_data", message)).setup().get();

        assertNull(popup.keyguardLock);
    }

    @Test
    public void quickReplyIsStoredAsAnOutgoingMessageOfTheConversation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        MessageData message = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "Lunch?", 0L, -1)).get();
        SmsPopupActivity popup = Robolectric.buildActivity(SmsPopupActivity.class,
                new Intent(app, SmsPopupActivity.class).putExtra("message_data", message)).setup().get();

        popup.replyEditText.setText("Yes, at one");
        popup.sendButton.performClick();

        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String[] args = {message.getConversationId(), "Yes, at one"};
        for (int i = 0; i < 500 && DatabaseUtils.queryNumEntries(db.getDatabase(), "parts",
                "conversation_id = ? AND text = ?", args) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "conversation_id = ? AND text = ?", args));
        assertEquals("", popup.draft.getData().messageText);
        // The reply goes out as SMS.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId()));
        for (int i = 0; i < 500 && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertEquals("Yes, at one", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
    }
}
