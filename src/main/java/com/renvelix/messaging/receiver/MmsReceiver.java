package com.renvelix.messaging.receiver;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.google.android.mms.ContentType;
import com.google.android.mms.pdu_alt.EncodedStringValue;
import com.google.android.mms.pdu_alt.GenericPdu;
import com.google.android.mms.pdu_alt.NotificationInd;
import com.google.android.mms.pdu_alt.PduBody;
import com.google.android.mms.pdu_alt.PduParser;
import com.google.android.mms.pdu_alt.PduPart;
import com.google.android.mms.pdu_alt.RetrieveConf;
import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.support.BackgroundExecutor;
import app.support.FileUtils;
import database.DatabaseWrapper;
import database.DataModel;
import sms.MmsConfig;

/**
 * Receives the WAP push that announces an MMS (WAP_PUSH_DELIVER, for the default SMS app), has the
 * platform download the message into a file of the app's file provider, and stores it with its
 * parts in its conversation, as an incoming SMS is stored.
 */
public class MmsReceiver extends BroadcastReceiver {
    public static final String ACTION_DOWNLOADED = "messenger.sms.launcher.home.screen.action.MMS_DOWNLOADED";

    @Override
    public void onReceive(Context context, Intent intent) {
        final int subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX,
                SubscriptionManager.getDefaultSmsSubscriptionId());
        if (Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION.equals(intent.getAction())
                && ContentType.MMS_MESSAGE.equals(intent.getType())) {
            GenericPdu pdu = new PduParser(intent.getByteArrayExtra("data")).parse();
            if (pdu instanceof NotificationInd) {
                download(context, (NotificationInd) pdu, subId);
            }
        }
    }

    /**
     * The platform's answer to a download (through SendStatusReceiver, which the app's own
     * intents may reach): the downloaded message is stored.
     */
    static void onDownloaded(BroadcastReceiver receiver, Context context, Intent intent) {
        if (receiver.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        final int subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1);
        final File file = new File(intent.getStringExtra("file"));
        final PendingResult result = receiver.goAsync();
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                store(context, file, subId);
            } catch (IOException e) {
                // The download left no readable message: nothing is stored.
            } finally {
                file.delete();
                result.finish();
            }
        });
    }

    /** Asks the platform to fetch the announced message into a file; it answers with ACTION_DOWNLOADED. */
    static void download(Context context, NotificationInd notification, int subId) {
        String location = new String(notification.getContentLocation(), StandardCharsets.UTF_8);
        File file = new File(new File(context.getCacheDir(), "mms"), "download-" + System.currentTimeMillis() + ".pdu");
        file.getParentFile().mkdirs();
        Intent downloaded = new Intent(context, SendStatusReceiver.class).setAction(ACTION_DOWNLOADED)
                .putExtra("file", file.getPath()).putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, subId);
        PendingIntent answer = PendingIntent.getBroadcast(context, file.getName().hashCode(), downloaded,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        SmsManager.getSmsManagerForSubscriptionId(subId).downloadMultimediaMessage(context, location,
                FileUtils.getFileUri(context, file), MmsConfig.configs.get(subId), answer);
    }

    /** Stores the downloaded message: its text as an incoming message, its other parts as attachments. */
    static void store(Context context, File file, int subId) throws IOException {
        GenericPdu pdu = new PduParser(Files.readAllBytes(file.toPath())).parse();
        if (!(pdu instanceof RetrieveConf)) {
            throw new IOException("not a retrieved message");
        }
        RetrieveConf conf = (RetrieveConf) pdu;
        EncodedStringValue from = conf.getFrom();
        PduBody body = conf.getBody();
        StringBuilder text = new StringBuilder();
        MessageData attachments = new MessageData();
        File folder = new File(context.getFilesDir(), "mms_parts");
        folder.mkdirs();
        for (int i = 0; body != null && i < body.getPartsNum(); i++) {
            PduPart part = body.getPart(i);
            String type = new String(part.getContentType(), StandardCharsets.US_ASCII);
            if (ContentType.TEXT_PLAIN.equals(type)) {
                text.append(new String(part.getData(), StandardCharsets.UTF_8));
            } else if (!ContentType.APP_SMIL.equals(type) && part.getData() != null) {
                File saved = new File(folder, file.getName() + "-" + i);
                Files.write(saved.toPath(), part.getData());
                attachments.attachments.add(MessagePartData.createMediaMessagePart(type, Uri.fromFile(saved), -1, -1));
            }
        }
        MessageData message = SmsReceiver.receiveSms(context, from == null ? "" : from.getString(), text.toString(),
                conf.getDate() * 1000, subId);
        if (message == null) {
            return;
        }
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        ContentValues values = new ContentValues();
        values.put("message_protocol", MessageData.PROTOCOL_MMS);
        values.put("mms_subject", conf.getSubject() == null ? null : conf.getSubject().getString());
        db.update("messages", values, "_id = ?", new String[]{message.getMessageId()});
        attachments.conversationId = message.getConversationId();
        InsertNewMessageAction.insertAttachments(db, Long.parseLong(message.getMessageId()), attachments,
                System.currentTimeMillis());
        com.renvelix.messaging.data.MessagingContentProvider.notifyMessagesChanged(message.getConversationId());
    }
}
