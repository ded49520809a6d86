package com.renvelix.messaging.receiver;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvelix.messaging.data.action.UpdateMessageStatusAction;
import com.renvelix.messaging.data.bean.MessageData;

/**
 * Hears how the platform handled an outgoing SMS or MMS (its sent or delivered intent) and marks the
 * message sent or failed; also hears when an incoming MMS has been downloaded.
 */
public class SendStatusReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_SENT = "messenger.sms.launcher.home.screen.action.MESSAGE_SENT";

    /** The intent the platform answers with once the message went out (delivered: once it arrived). */
    public static PendingIntent createIntent(Context context, String messageId, String conversationId,
            boolean delivered) {
        Intent intent = new Intent(context, SendStatusReceiver.class).setAction(ACTION_MESSAGE_SENT)
                .putExtra("message_id", messageId).putExtra("conversation_id", conversationId);
        int request = Integer.parseInt(messageId) * 2 + (delivered ? 1 : 0);
        return PendingIntent.getBroadcast(context, request, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MmsReceiver.ACTION_DOWNLOADED.equals(intent.getAction())) {
            MmsReceiver.onDownloaded(this, context, intent);
            return;
        }
        if (!ACTION_MESSAGE_SENT.equals(intent.getAction())) {
            return;
        }
        MessageData message = new MessageData();
        message.messageId = intent.getStringExtra("message_id");
        message.conversationId = intent.getStringExtra("conversation_id");
        message.status = getResultCode() == Activity.RESULT_OK
                ? MessageData.STATUS_OUTGOING_COMPLETE : MessageData.STATUS_OUTGOING_FAILED;
        new UpdateMessageStatusAction(message).start();
    }
}
