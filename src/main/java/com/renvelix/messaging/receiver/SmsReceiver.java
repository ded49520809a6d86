package com.renvelix.messaging.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.popup.SmsPopupActivity;
import com.welrovan.overlay.R;

import app.core3.AppHolder;
import app.driving.DrivingModeUtils;
import app.support.BackgroundExecutor;
import app.support.NotificationActions;
import app.support.ReceiverRegistrar;
import app.support.SettingsStore;
import blocker.BlockerManager;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;
import drarorio.PrivateBoxManager;
import settings.DefaultSmsChecker;
import sms.SmsSetup;

/**
 * Stores incoming SMS in the messaging database. While this app is the default SMS app the
 * manifest entry gets them through SMS_DELIVER; otherwise the receiver registered at start-up gets
 * SMS_RECEIVED.
 */
public class SmsReceiver extends BroadcastReceiver {

    public static SmsReceiver registeredReceiver;

    public static synchronized void register(Context context) {
        if (registeredReceiver != null) {
            return;
        }
        registeredReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        ReceiverRegistrar.register(context, registeredReceiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean deliver = Telephony.Sms.Intents.SMS_DELIVER_ACTION.equals(action);
        // The default SMS app gets every message twice; the SMS_DELIVER copy is the one stored.
        if (!deliver && !(Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(action)
                && !DefaultSmsChecker.INSTANCE.check(context))) {
            return;
        }
        final SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (parts == null || parts.length == 0 || parts[0] == null) {
            return;
        }
        final int subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1);
        StringBuilder body = new StringBuilder();
        for (SmsMessage part : parts) {
            if (part.getMessageBody() != null) {
                body.append(part.getMessageBody());
            }
        }
        final String address = parts[0].getDisplayOriginatingAddress();
        final long sentTimestamp = parts[0].getTimestampMillis();
        final PendingResult result = goAsync();
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                receiveSms(context, address, body.toString(), sentTimestamp, subId);
            } finally {
                result.finish();
            }
        });
    }

    /**
     * Stores one incoming message with its sender and conversation, marked blocked when the block
     * list or the blocker settings say so. Runs off the main thread.
     */
    public static MessageData receiveSms(Context context, String address, String body, long sentTimestamp,
            int subId) {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String destination = normalize(address);
        long now = System.currentTimeMillis();
        String conversationId;
        MessageData message;
        boolean blocked;
        db.beginTransaction();
        try {
            long selfId = getOrCreateSelf(db, subId);
            long senderId = getOrCreateParticipant(db, address, destination);
            BlockerManager blocker = BlockerManager.getInstance();
            conversationId = getConversation(db, destination);
            if (conversationId == null) {
                // A new conversation is blocked when its number is; "-9527" stands for no
                // conversation, so that the number rules are consulted.
                conversationId = createConversation(db, destination, senderId, selfId,
                        blocker.isBlockedNumber(db, destination, "-9527"));
            }
            blocked = blocker.isBlockedSender(db, destination, destination, body, conversationId);

            ContentValues values = new ContentValues();
            values.put("conversation_id", conversationId);
            values.put("sender_id", senderId);
            values.put("self_id", selfId);
            values.put("sent_timestamp", sentTimestamp);
            values.put("received_timestamp", now);
            values.put("message_protocol", MessageData.PROTOCOL_SMS);
            values.put("message_status", MessageData.STATUS_INCOMING_COMPLETE);
            values.put("is_blocked", blocked ? 1 : 0);
            long messageId = db.insert("messages", null, values);

            ContentValues part = new ContentValues();
            part.put("message_id", messageId);
            part.put("conversation_id", conversationId);
            part.put("text", body);
            part.put("content_type", "text/plain");
            part.put("timestamp", now);
            db.insert("parts", null, part);

            // A message blocked in an open conversation (by a keyword) stays out of its preview.
            if (!blocked || DatabaseUtils.longForQuery(db.getDatabase(),
                    "SELECT block_status FROM conversations WHERE _id = ?", new String[]{conversationId}) == 1) {
                ContentValues conversation = new ContentValues();
                conversation.put("latest_message_id", messageId);
                conversation.put("snippet_text", body);
                conversation.put("sort_timestamp", now);
                db.update("conversations", conversation, "_id = ?", new String[]{conversationId});
            }

            message = BlockChecker.readMessage(db, String.valueOf(messageId));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        notifyReceived(context, db, message, destination, body, blocked);
        if (!blocked && !BlockChecker.isBlocked(db, conversationId)) {
            showPopup(context, message, destination);
            // Driving mode answers a message that is neither blocked nor private, unless it is a reply.
            if (DrivingModeUtils.isDrivingModeEnabled() && DrivingModeUtils.isAutoReplyEnabled(context)
                    && !DrivingModeUtils.hasMarker(body)) {
                DrivingModeUtils.sendRespondViaMessage(context, Uri.fromParts("smsto", address, null));
            }
        }
        return message;
    }

    /** Shows the message in the SMS popup when its setting is on. */
    public static void showPopup(Context context, MessageData message, String destination) {
        if (SettingsStore.getDefault().getBoolean(context.getString(R.string.sms_popup_window_pref_key),
                context.getResources().getBoolean(R.bool.sms_popup_window_pref_default))) {
            context.startActivity(new Intent(context, SmsPopupActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("message_data", message).putExtra("send_number", destination));
        }
    }

    /**
     * Posts the notification of a stored message as the private-box and blocker settings allow:
     * private messages under the private box's own title and text, blocked ones under the
     * blocker's, and only when their notifications are on.
     */
    public static void notifyReceived(Context context, DatabaseWrapper db, MessageData message, String destination,
            String body, boolean blocked) {
        String conversationId = message.getConversationId();
        CharSequence title;
        CharSequence text;
        if (BlockChecker.isBlocked(db, conversationId)) {
            PrivateBoxManager privateBox = PrivateBoxManager.getInstance();
            if (!privateBox.shouldNotify(db, context, conversationId)) {
                return;
            }
            title = privateBox.getNotificationTitle();
            text = privateBox.getNotificationDescription();
        } else {
            BlockerManager blocker = BlockerManager.getInstance();
            // True when the notify-when-blocked setting is on or the message is not blocked.
            if (!blocker.shouldBlockMessage(db, context, destination, destination, body, conversationId)) {
                return;
            }
            title = blocked ? blocker.getBlockTitle() : getConversationName(db, conversationId);
            text = blocked ? blocker.getBlockContent() : body;
        }
        Intent open = NotificationActions.INSTANCE.openMessageIntent(context).putExtra("conversation_id", conversationId);
        Notification notification = new NotificationCompat.Builder(context, SmsSetup.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_home)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(message.getReceivedTimeStamp())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, Integer.parseInt(conversationId), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        context.getSystemService(NotificationManager.class).notify(Integer.parseInt(conversationId), notification);
    }

    public static String getConversationName(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.query("conversations", new String[]{"name"}, "_id = ?",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Phone numbers lose their formatting; other senders, such as names, stay as they are. */
    public static String normalize(String address) {
        if (PhoneNumberUtils.isWellFormedSmsAddress(address)) {
            return PhoneNumberUtils.normalizeNumber(address);
        }
        return address;
    }

    /** The participant row that stands for this phone on the given subscription. */
    public static long getOrCreateSelf(DatabaseWrapper db, int subId) {
        try (Cursor cursor = db.query("participants", new String[]{"_id"}, "sub_id = ?",
                new String[]{String.valueOf(subId)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("sub_id", subId);
        return db.insert("participants", null, values);
    }

    public static long getOrCreateParticipant(DatabaseWrapper db, String address, String destination) {
        try (Cursor cursor = db.query("participants", new String[]{"_id"}, "normalized_destination = ?",
                new String[]{destination}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("normalized_destination", destination);
        values.put("send_destination", address);
        values.put("display_destination", address);
        values.put("full_name", getContactName(db, address, destination));
        // A number put in the private box or blocked before its first message keeps that state.
        String[] args = {destination};
        values.put("private", DatabaseUtils.queryNumEntries(db.getDatabase(), "private_list", "address = ?", args) > 0 ? 1 : 0);
        values.put("blocked", BlockChecker.isInBlockList(db, destination) ? 1 : 0);
        return db.insert("participants", null, values);
    }

    /** The name of the sender in the app's copy of the contacts, or null. */
    public static String getContactName(DatabaseWrapper db, String address, String destination) {
        try (Cursor cursor = db.query("contacts", new String[]{"display_name"}, "data1 = ? OR data1 = ?",
                new String[]{address, destination}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The one-to-one conversation with the sender, or null before the first message. */
    public static String getConversation(DatabaseWrapper db, String destination) {
        try (Cursor cursor = db.query("conversations", new String[]{"_id"},
                "participant_normalized_destination = ? AND participant_count = 1",
                new String[]{destination}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The system's thread id for the number, by which restore matches conversations; 0 without one. */
    public static long getThreadId(String address) {
        try {
            return Telephony.Threads.getOrCreateThreadId(AppHolder.getInstance().getApplicationContext(), address);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String createConversation(DatabaseWrapper db, String destination, long senderId, long selfId,
            boolean blocked) {
        String name = null;
        boolean isPrivate = false;
        String sendDestination = destination;
        try (Cursor cursor = db.query("participants", new String[]{"full_name", "private", "send_destination"}, "_id = ?",
                new String[]{String.valueOf(senderId)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
                isPrivate = cursor.getInt(1) == 1;
                sendDestination = cursor.getString(2);
            }
        }
        ContentValues values = new ContentValues();
        values.put("name", TextUtils.isEmpty(name) ? destination : name);
        values.put("participant_normalized_destination", destination);
        values.put("send_destination", sendDestination);
        values.put("participant_count", 1);
        values.put("sms_thread_id", getThreadId(sendDestination));
        values.put("current_self_id", String.valueOf(selfId));
        values.put("private_status", isPrivate ? 1 : 0);
        values.put("block_status", blocked ? 1 : 0);
        long conversationId = db.insert("conversations", null, values);
        ContentValues link = new ContentValues();
        link.put("conversation_id", conversationId);
        link.put("participant_id", senderId);
        db.insert("conversation_participants", null, link);
        return String.valueOf(conversationId);
    }
}
