package com.renvelix.messaging.receiver;

import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.mms.pdu_alt.EncodedStringValue;
import com.google.android.mms.pdu_alt.PduBody;
import com.google.android.mms.pdu_alt.PduComposer;
import com.google.android.mms.pdu_alt.PduPart;
import com.google.android.mms.pdu_alt.SendReq;
import com.renvelix.messaging.module.ui.conversation.ConversationFragment;
import com.renvelix.messaging.module.ui.conversation.ConversationActivity;
import com.renvelix.messaging.module.ui.conversation.ConversationActivityTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import database.DatabaseWrapper;
import database.DataModel;

/** What the SMS role's other entries do: an announced MMS is downloaded and stored; SENDTO opens the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MmsReceiverTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() throws Exception {
        database.DatabaseHelper.instance = null;
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** An m-notification-ind that announces a message to fetch from the given address. */
    static byte[] notification(String location) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{(byte) 0x8C, (byte) 0x82, (byte) 0x98});
        pdu.write("T1\0".getBytes(StandardCharsets.US_ASCII));
        pdu.write(new byte[]{(byte) 0x8D, (byte) 0x92, (byte) 0x8A, (byte) 0x80, (byte) 0x8E, 0x01, 0x64,
                (byte) 0x88, 0x03, (byte) 0x81, 0x01, 0x64, (byte) 0x83});
        pdu.write((location + "\0").getBytes(StandardCharsets.US_ASCII));
        return pdu.toByteArray();
    }

    /** An m-retrieve-conf from 5557009 with a text and a picture (composed as a send request, then retyped). */
    byte[] retrieved(byte[] picture) {
        SendReq message = new SendReq();
        message.setFrom(new EncodedStringValue("5557009"));
        message.addTo(new EncodedStringValue("5550000"));
        message.setDate(1_700_000_000L);
        PduBody body = new PduBody();
        PduPart text = new PduPart();
        text.setContentType("text/plain".getBytes(StandardCharsets.US_ASCII));
        text.setContentLocation("text0".getBytes(StandardCharsets.US_ASCII));
        text.setCharset(106);
        text.setData("Look".getBytes(StandardCharsets.UTF_8));
        body.addPart(text);
        PduPart image = new PduPart();
        image.setContentType("image/jpeg".getBytes(StandardCharsets.US_ASCII));
        image.setContentLocation("image1".getBytes(StandardCharsets.US_ASCII));
        image.setData(picture);
        body.addPart(image);
        message.setBody(body);
        byte[] pdu = new PduComposer(app, message).make();
        pdu[1] = (byte) 0x84; // m-retrieve-conf
        return pdu;
    }

    @Test
    public void anAnnouncedMmsIsDownloadedAndStoredWithItsPicture() throws Exception {
        Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.mms-message").putExtra("data", notification("http://mmsc.example/m1"));
        assertEquals(MmsReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        new MmsReceiver().onReceive(app, push);
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(
                SubscriptionManager.getDefaultSmsSubscriptionId()));
        idleUntil(() -> sms.getLastDownloadedMultimediaMessageParams() != null);
        ShadowSmsManager.DownloadMultimediaMessageParams download = sms.getLastDownloadedMultimediaMessageParams();
        assertEquals("http://mmsc.example/m1", download.getLocationUrl());

        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9};
        File file = new File(new File(app.getCacheDir(), "mms"), download.getContentUri().getLastPathSegment());
        Files.write(file.toPath(), retrieved(picture));
        app.sendOrderedBroadcast(shadowOf(download.getDownloadedIntent()).getSavedIntent(), null, null, null,
                Activity.RESULT_OK, null, null);
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        idleUntil(() -> DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "content_type = 'image/jpeg'") == 1);

        try (Cursor cursor = db.getDatabase().rawQuery("SELECT M.message_protocol, P.uri, T.text, C.participant_normalized_destination"
                + " FROM messages M JOIN parts P ON P.message_id = M._id AND P.content_type = 'image/jpeg'"
                + " JOIN parts T ON T.message_id = M._id AND T.content_type = 'text/plain'"
                + " JOIN conversations C ON C._id = M.conversation_id", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
            assertArrayEquals(picture, Files.readAllBytes(new File(Uri.parse(cursor.getString(1)).getPath()).toPath()));
            assertEquals("Look", cursor.getString(2));
            assertEquals("5557009", cursor.getString(3));
        }
    }

    @Test
    public void sendToAnSmsAddressOpensItsConversationWithTheBodyAsDraft() throws Exception {
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5557011")).putExtra("sms_body", "Running late");
        assertEquals(ConversationActivity.class.getName(),
                app.getPackageManager().resolveActivity(sendTo, 0).activityInfo.name);

        ConversationActivity entry = Robolectric.buildActivity(ConversationActivity.class, sendTo).setup().get();
        idleUntil(entry::isFinishing);
        Intent opened = shadowOf(entry).getNextStartedActivity();
        ConversationFragment fragment = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get().conversationFragment;
        idleUntil(() -> fragment.composeView.getTypedText().equals("Running late"));

        assertEquals("Running late", fragment.composeView.getTypedText());
        assertEquals("5557011", DatabaseUtils.stringForQuery(DataModel.getInstance().getDatabase().getDatabase(),
                "SELECT participant_normalized_destination FROM conversations WHERE _id = ?",
                new String[]{opened.getStringExtra("conversation_id")}));
    }
}
