package com.renvelix.messaging.data;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.data.bean.MessageData;

import app.support.BackgroundExecutor;

/**
 * Sends a text without showing any screen: the "respond via message" of the phone app, and the
 * driving mode's auto-reply. The intent's data names the recipients (sms:, smsto:), its extra text
 * is the message; each recipient's conversation gets it, stored and sent.
 */
public class NoConfirmationSmsSendService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !TelephonyManager.ACTION_RESPOND_VIA_MESSAGE.equals(intent.getAction())
                || intent.getData() == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        final String[] recipients = getRecipients(intent.getData());
        BackgroundExecutor.getInstance().execute(() -> {
            if (!TextUtils.isEmpty(text)) {
                for (String recipient : recipients) {
                    String conversationId = GetOrCreateConversationAction.getOrCreateConversation(recipient);
                    InsertNewMessageAction.insertMessage(MessageData.createDraftSmsMessage(conversationId, null, text));
                }
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    /** The numbers of an sms:/smsto: address, separated by commas or semicolons. */
    public static String[] getRecipients(Uri uri) {
        String addresses = uri.getSchemeSpecificPart();
        int query = addresses.indexOf('?');
        if (query >= 0) {
            addresses = addresses.substring(0, query);
        }
        return TextUtils.isEmpty(addresses) ? new String[0] : addresses.split("[,;]");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
