package com.renvelix.messaging.module.mms;

import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.google.android.mms.pdu_alt.CharacterSets;
import com.google.android.mms.pdu_alt.EncodedStringValue;
import com.google.android.mms.pdu_alt.PduBody;
import com.google.android.mms.pdu_alt.PduComposer;
import com.google.android.mms.pdu_alt.PduPart;
import com.google.android.mms.pdu_alt.SendReq;
import com.renvelix.messaging.data.bean.MessagePartData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.support.PhoneState;
import app.support.FileUtils;
import database.DatabaseWrapper;
import database.MessageQuery;
import sms.MmsConfig;
import sms.MmsProvider;

/**
 * The parts the MMS module works with, handed to it once at start-up.
 */
public class MmsModule {

    public static MessageQuery messageQuery;
    public static PhoneState phoneUtils;
    public static MmsProvider provider;
    public static volatile boolean enabled;
    /** Whether MMS go through the app's own transport instead of the platform's MMS API. */
    public static volatile boolean legacyMode;

    private MmsModule() {
    }

    public static void setMessageQuery(MessageQuery query) {
        messageQuery = query;
    }

    public static void setPhoneUtils(PhoneState phoneState) {
        phoneUtils = phoneState;
    }

    public static void setProvider(MmsProvider mmsProvider) {
        provider = mmsProvider;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setLegacyMode(boolean value) {
        legacyMode = value;
    }

    /**
     * Hands a stored MMS to the platform's MMS API: its parts (text and attachments, in their
     * order) go into a send request PDU, which the platform reads from the app's file provider; it
     * answers through the sent intent.
     */
    public static void sendMessage(SmsManager smsManager, int subId, DatabaseWrapper db, String messageId,
            String destination, String subject, PendingIntent sentIntent) throws IOException {
        Context context = provider.context;
        SendReq request = new SendReq();
        request.addTo(new EncodedStringValue(destination));
        if (!TextUtils.isEmpty(subject)) {
            request.setSubject(new EncodedStringValue(subject));
        }
        request.setDate(System.currentTimeMillis() / 1000);
        PduBody body = new PduBody();
        try (Cursor cursor = db.query("parts", MessagePartData.PROJECTION, "message_id = ?",
                new String[]{messageId}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                MessagePartData part = MessagePartData.fromCursor(cursor);
                if (!part.isAttachment() && TextUtils.isEmpty(part.getText())) {
                    continue;
                }
                PduPart pduPart = new PduPart();
                String location = "part" + body.getPartsNum();
                pduPart.setContentType(part.getContentType().getBytes(StandardCharsets.UTF_8));
                pduPart.setContentLocation(location.getBytes(StandardCharsets.UTF_8));
                pduPart.setContentId(("<" + location + ">").getBytes(StandardCharsets.UTF_8));
                if (part.isAttachment()) {
                    pduPart.setDataUri(part.getContentUri());
                } else {
                    pduPart.setCharset(CharacterSets.UTF_8);
                    pduPart.setData(part.getText().getBytes(StandardCharsets.UTF_8));
                }
                body.addPart(pduPart);
            }
        }
        request.setBody(body);
        byte[] pdu = new PduComposer(context, request).make();
        if (pdu == null) {
            throw new IOException("MMS " + messageId + " could not be composed");
        }
        File file = new File(new File(context.getCacheDir(), "mms"), messageId + ".pdu");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdu);
        }
        Uri contentUri = FileUtils.getFileUri(context, file);
        smsManager.sendMultimediaMessage(context, contentUri, null, MmsConfig.configs.get(subId), sentIntent);
    }
}
