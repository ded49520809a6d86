/*
 * Shows toast messages for messaging events: announcements of incoming messages and of send or
 * download results for accessibility users, plus listeners that report when a destination's
 * blocked or private state changes. Both showToast overloads post their work to the main handler,
 * so any thread can call them and the toast is built later on the handler's thread. Text and
 * resources come from the application context returned by getContext. The two listener classes
 * instead keep the context they were created with and show their toast directly inside the
 * callback, without posting.
 */
package com.renvelix.messaging.data.action;

import app.support.AccessibilityUtil;
import app.support.AppSettings;
import app.support.PhoneState;
import app.support.MainHandler;

import app.core3.AppHolder;
import database.DataModel;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.ParticipantData;

/**
 * Shows various message toasts
 */
public class MessageToasts {

    /**
     * Announce an incoming message for screen readers using a toast
     */
    public static void announceIncomingMessage(final String conversationId,
            final ParticipantData sender, final MessageData messageData) {
        final Context context = getContext();
        // Nothing is announced unless accessibility is enabled and DataModel reports the
        // conversation as notifiable, so sighted users and muted conversations get no toast.
        if (AccessibilityUtil.isAccessibilityEnabled(context)
                && DataModel.getInstance().isNotifiable(conversationId)) {
            final Resources resources = context.getResources();
            // A null sender falls back to the unknown-sender string, so the announcement format
            // always gets a sender argument.
            final String sender_name = sender == null ? resources.getString(R.string.unknown_sender)
                    : sender.getDisplayName(false);
            // A null message gives empty text rather than null, so the format still receives both
            // of its arguments.
            final String message_text = messageData == null ? "" : messageData.getMessageText();
            final String announceText = resources.getString(R.string.incoming_message_announcement,
                    sender_name, message_text);
            showToast(announceText);
        }
    }

    /**
     * Announce the result of sending or downloading a message
     */
    public static void announceSendOrDownloadResult(final String messageId, final boolean success,
            final int status, final boolean autoDownload, final int subId,
            final boolean isSending) {

        // On a failure with status 2, explain airplane mode or missing mobile data.
        if (!success && status == 2) {
            // Phone state is looked up for the given subscription id, so the airplane and
            // mobile-data checks reflect the subscription the message used.
            final PhoneState phoneState = AppSettings.forSubscription(subId);
            // Airplane mode is checked before mobile data, and each branch returns, so at most one
            // of these specific explanations is shown and the generic result toast below is
            // skipped.
            if (phoneState.isAirplaneModeOn()) {
                if (isSending) {
                    showToast(R.string.send_message_failure_airplane_mode);
                } else {
                    showToast(R.string.download_message_failure_airplane_mode);
                }
                return;
            } else if (!autoDownload && !phoneState.isMobileDataOn()) {
                if (isSending) {
                    showToast(R.string.send_message_failure_no_data);
                } else {
                    showToast(R.string.download_message_failure_no_data);
                }
                return;
            }
        }

        // The generic result is only announced to accessibility users: a success needs the message
        // to be notifiable, a failure needs it to be trackable, both checked by messageId.
        final Context context = getContext();
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            if (DataModel.getInstance().isNotifiable(messageId) && success) {
                showToast(isSending ? R.string.send_message_success :
                        R.string.download_message_success);
            } else if (DataModel.getInstance().isTrackable(messageId) && !success) {
                showToast(isSending ? R.string.send_message_failure :
                        R.string.download_message_failure);
            }
        }
    }

    public static void announceConversationDeleted() {
        showToast(R.string.conversation_deleted);
    }

    /**
     * Displays the specified toast notification.
     *
     * @param toastId Id of the toast to show.
     */
    public static void showToast(final int toastId) {
        // Posting delays the toast until the handler runs, and the string for toastId is only
        // resolved inside run, on that thread.
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), getContext().getString(toastId), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * Displays the specified toast notification.
     *
     * @param toastText Text to show in the toast.
     */
    public static void showToast(final String toastText) {
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), toastText, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Get the context to use for toasts and resources
     */
    public static Context getContext() {
        // Toasts and resources always go through the application context, never an activity
        // context.
        return getAppContext();
    }

    public static Context getAppContext() {
        return AppHolder.getInstance().getAppContext();
    }

    /**
     * The listener keeps this context for its whole life, so the caller decides which context
     * shows the toast.
     */
    public static UpdateDestinationBlockedAction.BlockedListener createBlockedListener(
            final Context context) {
        return new BlockedToastListener(context);
    }

    public static UpdateDestinationPrivateAction.PrivateListener createPrivateListener(
            final Context context) {
        return new PrivateToastListener(context);
    }

    /**
     * Block status listener plays a toast when operation completes
     */
    public static class BlockedToastListener implements UpdateDestinationBlockedAction.BlockedListener {
        public final Context context;

        public BlockedToastListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onBlockChanged(final UpdateDestinationBlockedAction action,
                final boolean destinationExists, final boolean isBlocked,
                final String normalizedDestination) {
            // When the destination does not exist nothing is shown, whatever isBlocked says.
            if (destinationExists) {
                final int message = (isBlocked ? R.string.update_destination_blocked :
                        R.string.update_destination_unblocked);
                // Unlike showToast, this is not posted to the main handler, so it runs on whatever
                // thread delivers the callback.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Private status listener plays a toast when operation completes
     */
    public static class PrivateToastListener implements UpdateDestinationPrivateAction.PrivateListener {
        public final Context context;

        public PrivateToastListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onPrivateChanged(final UpdateDestinationPrivateAction action,
                final boolean destinationExists, final boolean isPrivate,
                final String normalizedDestination) {
            // As in the blocked listener, a missing destination produces no toast.
            if (destinationExists) {
                final int message = (isPrivate ? R.string.update_destination_privated :
                        R.string.update_destination_un_private);
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
