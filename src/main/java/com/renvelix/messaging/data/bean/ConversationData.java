package com.renvelix.messaging.data.bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.DeleteMessageAction;
import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.data.action.MarkAsReadAction;
import com.renvelix.messaging.data.action.ProcessPendingMessagesAction;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.module.ui.SendDelayPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.binding.BindableComponent;
import app.binding.Binding;
import app.support.BackgroundExecutor;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * The data of one open conversation: its messages, its row (name, number, archive and block
 * state), its participants and the SIMs it can be answered from. Three loaders keep them current
 * and report to the listener while it is bound.
 */
public class ConversationData extends BindableComponent {

    public interface ConversationDataListener {
        void onConversationMessagesCursorUpdated(ConversationData data, Cursor cursor,
                ConversationMessageData newestMessage, boolean isSync);

        void onConversationMetadataUpdated(ConversationData data);

        void closeConversation(String conversationId);

        void onConversationParticipantDataLoaded(ConversationData data);

        void onSubscriptionListDataLoaded(ConversationData data);
    }

    public static final int MESSAGES_LOADER = 1;
    public static final int CONVERSATION_LOADER = 2;
    public static final int PARTICIPANTS_LOADER = 3;

    public static final String[] CONVERSATION_PROJECTION = {"_id", "name", "icon", "participant_contact_id",
            "participant_lookup_key", "participant_normalized_destination", "current_self_id", "archive_status",
            "block_status", "notification_silent_time", "participant_count"};

    public final Context context;
    public final String conversationId;
    public ConversationDataListener listener;
    public LoaderManager loaderManager;
    public boolean focused;

    public String conversationName;
    public String icon;
    public long participantContactId = -1;
    public String participantLookupKey;
    public String otherParticipantNormalizedDestination;
    public String selfId;
    public boolean archived;
    public boolean blocked;
    public long notificationSilentTime;
    public boolean metadataLoaded;

    public final List<ParticipantData> participants = new ArrayList<>();
    public final List<ParticipantData> selfParticipants = new ArrayList<>();
    public boolean participantsLoaded;
    public final SubscriptionListData subscriptionListData;
    public String lastNewestMessageId;

    public ConversationData(Context context, ConversationDataListener listener, String conversationId) {
        this.context = context;
        this.listener = listener;
        this.conversationId = conversationId;
        this.subscriptionListData = new SubscriptionListData(context);
    }

    /**
     * Starts (or reconnects to) the three loaders; results reach the listener only while the
     * given binding still holds this data.
     */
    public void init(LoaderManager loaderManager, Binding<ConversationData> binding) {
        this.loaderManager = loaderManager;
        Bundle args = new Bundle();
        args.putString("binding_id", binding.getBindingId());
        loaderManager.initLoader(MESSAGES_LOADER, args, new Callbacks());
        loaderManager.initLoader(CONVERSATION_LOADER, args, new Callbacks());
        loaderManager.initLoader(PARTICIPANTS_LOADER, args, new Callbacks());
    }

    public class Callbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        public String loaderBindingId;

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            loaderBindingId = args.getString("binding_id");
            String[] selectionArgs = {conversationId};
            switch (id) {
                case MESSAGES_LOADER:
                    return new CursorLoader(context, MessagingContentProvider.MESSAGES_URI,
                            ConversationMessageData.PROJECTION, "conversation_id = ?", selectionArgs,
                            ConversationMessageData.SORT_ORDER);
                case CONVERSATION_LOADER:
                    return new CursorLoader(context, MessagingContentProvider.CONVERSATIONS_URI,
                            CONVERSATION_PROJECTION, "_id = ?", selectionArgs, null);
                default:
                    return new CursorLoader(context, MessagingContentProvider.PARTICIPANTS_URI,
                            ParticipantData.ParticipantsQuery.PROJECTION,
                            "_id IN (SELECT participant_id FROM conversation_participants WHERE conversation_id = ?)"
                                    + " OR sub_id != " + ParticipantData.OTHER_THAN_SELF_SUB_ID,
                            selectionArgs, null) {
                        @Override
                        public Cursor loadInBackground() {
                            // The SIMs to answer from are the phone's active ones.
                            SubscriptionListData.refreshSelfParticipants(getContext());
                            return super.loadInBackground();
                        }
                    };
            }
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
            if (!isBound(loaderBindingId)) {
                return;
            }
            switch (loader.getId()) {
                case MESSAGES_LOADER:
                    onMessagesLoaded(cursor);
                    break;
                case CONVERSATION_LOADER:
                    onConversationLoaded(cursor);
                    break;
                default:
                    onParticipantsLoaded(cursor);
                    break;
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            if (isBound(loaderBindingId) && loader.getId() == MESSAGES_LOADER && listener != null) {
                listener.onConversationMessagesCursorUpdated(ConversationData.this, null, null, false);
            }
        }
    }

    /** The newest message is reported only when it is new since the last load. */
    public void onMessagesLoaded(Cursor cursor) {
        ConversationMessageData newest = null;
        if (cursor != null && cursor.moveToLast()) {
            ConversationMessageData last = new ConversationMessageData();
            last.bind(cursor);
            if (lastNewestMessageId != null && !lastNewestMessageId.equals(last.getMessageId())) {
                newest = last;
            }
            lastNewestMessageId = last.getMessageId();
        }
        listener.onConversationMessagesCursorUpdated(this, cursor, newest, false);
    }

    /** A conversation whose row is gone (deleted elsewhere) is closed. */
    public void onConversationLoaded(Cursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            listener.closeConversation(conversationId);
            return;
        }
        conversationName = cursor.getString(1);
        icon = cursor.getString(2);
        participantContactId = cursor.getLong(3);
        participantLookupKey = cursor.getString(4);
        otherParticipantNormalizedDestination = cursor.getString(5);
        selfId = cursor.getString(6);
        archived = cursor.getInt(7) == 1;
        blocked = cursor.getInt(8) == 1;
        notificationSilentTime = cursor.getLong(9);
        metadataLoaded = true;
        listener.onConversationMetadataUpdated(this);
    }

    public void onParticipantsLoaded(Cursor cursor) {
        participants.clear();
        selfParticipants.clear();
        if (cursor != null) {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                ParticipantData participant = ParticipantData.getFromCursor(cursor);
                (participant.isSelf() ? selfParticipants : participants).add(participant);
            }
        }
        subscriptionListData.bind(selfParticipants);
        participantsLoaded = true;
        listener.onConversationParticipantDataLoaded(this);
        listener.onSubscriptionListDataLoaded(this);
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public String getIcon() {
        return icon;
    }

    public long getParticipantContactId() {
        return participantContactId;
    }

    public String getParticipantLookupKey() {
        return participantLookupKey;
    }

    public String getOtherParticipantNormalizedDestination() {
        return otherParticipantNormalizedDestination;
    }

    public String getSelfId() {
        return selfId;
    }

    public boolean getIsArchived() {
        return archived;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public long getIndexNotificationSilentTime() {
        return notificationSilentTime;
    }

    public boolean getParticipantsLoaded() {
        return participantsLoaded;
    }

    public List<ParticipantData> getParticipants() {
        return Collections.unmodifiableList(participants);
    }

    public int getNumberOfParticipantsExcludingSelf() {
        return participants.size();
    }

    /** The one other person of a one-to-one conversation, else null. */
    public ParticipantData getOtherParticipant() {
        return participants.size() == 1 ? participants.get(0) : null;
    }

    /** The number to call: the other participant's, in a one-to-one conversation. */
    public String getParticipantPhoneNumber() {
        ParticipantData other = getOtherParticipant();
        if (other == null) {
            return null;
        }
        String number = other.getSendDestination();
        return TextUtils.isEmpty(number) ? other.getNormalizedDestination() : number;
    }

    public ParticipantData getSelfParticipantById(String selfId) {
        for (ParticipantData self : selfParticipants) {
            if (TextUtils.equals(self.getId(), selfId)) {
                return self;
            }
        }
        return null;
    }

    public SubscriptionListData getSubscriptionListData() {
        return subscriptionListData;
    }

    public SubscriptionListData.SubscriptionListEntry getSubscriptionEntryForSelfParticipant(String selfId,
            boolean excludeDefault) {
        return subscriptionListData.getSubscriptionEntryForSelfParticipant(selfId, excludeDefault);
    }

    public boolean isFocused() {
        return focused;
    }

    /** The conversation the user has in front of them is read. */
    public void setFocus() {
        focused = true;
        MarkAsReadAction.markConversationAsReadById(conversationId);
    }

    public void unsetFocus() {
        focused = false;
    }

    /**
     * Sends the message, or with a send delay set stores it held back and hands its id to
     * onDelayed, so that it can be sent at once or cancelled until the delay runs out.
     */
    public void sendMessage(Binding<ConversationData> binding, MessageData message, Consumer<Set<String>> onDelayed) {
        binding.ensureBound(this);
        if (SendDelayPreference.getDelay() <= 0) {
            InsertNewMessageAction.insertMessage(message);
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            String messageId = ProcessPendingMessagesAction.storeDelayedMessage(message);
            if (messageId != null) {
                Set<String> ids = new HashSet<>();
                ids.add(messageId);
                onDelayed.accept(ids);
            }
        });
    }

    public void resendMessage(Binding<ConversationData> binding, String messageId) {
        binding.ensureBound(this);
        ProcessPendingMessagesAction.sendDelayedMessage(Integer.parseInt(messageId));
    }

    public void deleteMessage(Binding<ConversationData> binding, String messageId) {
        binding.ensureBound(this);
        DeleteMessageAction.deleteMessage(messageId);
    }

    /** The app has no MMS download: nothing waits to be downloaded. */
    public void downloadMessage(Binding<ConversationData> binding, String messageId) {
        binding.ensureBound(this);
    }

    public void archiveConversation(Binding<ConversationData> binding) {
        binding.ensureBound(this);
        UpdateConversationArchiveStatusAction.archiveConversation(conversationId);
    }

    public void unarchiveConversation(Binding<ConversationData> binding) {
        binding.ensureBound(this);
        UpdateConversationArchiveStatusAction.unarchiveConversation(conversationId);
    }

    /** A new draft (of no conversation yet) holding the forwarded message's text. */
    public MessageData createForwardedMessage(ConversationMessageData data) {
        MessageData message = MessageData.createDraftSmsMessage(null, null, data.getText());
        message.setMmsSubject(data.getMmsSubject());
        return message;
    }

    public MessageData createForwardTextMessage(CharSequence text) {
        return MessageData.createDraftSmsMessage(null, null, text == null ? null : text.toString());
    }

    @Override
    public void unregisterListeners() {
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(MESSAGES_LOADER);
            loaderManager.destroyLoader(CONVERSATION_LOADER);
            loaderManager.destroyLoader(PARTICIPANTS_LOADER);
            loaderManager = null;
        }
    }
}
