/*
 * Marks one or many conversations private, or clears that mark. Each constructor turns the ids
 * into an IN clause over "_id" and also keeps the bare ids. executeAction passes the clause to
 * BlockChecker.setConversationPrivate inside a transaction. After the transaction ends, it
 * notifies the list, then each listed conversation, then the private set. Both constructors store
 * the same three parameters, so executeAction does not depend on which one built the action, and
 * the parameters survive the Parcel round trip in mActionParameters.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;
import app.support.MessageUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.util.ArrayList;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

import app.analytics.EventTracker;

/**
 * Action used to update the private setting for one or more conversations in our database and
 * notify the provider of the change.
 */
public class UpdateConversationPrivateStatusAction extends Action {
    public UpdateConversationPrivateStatusAction(final String conversationId, boolean isPrivate) {
        // A null or empty id fails at construction, before any clause is built.
        Assertions.checkArgument(!TextUtils.isEmpty(conversationId));
        // Wrapping the single id in a list lets this constructor share the clause builder and the
        // per-id notification loop with the list constructor.
        ArrayList<String> conversationIds = new ArrayList<String>();
        conversationIds.add(conversationId);
        // "conversation_id" holds the clause built by buildInClause over the "_id" column, not a
        // bare id. BlockChecker.setConversationPrivate receives that string; the bare ids are kept
        // under "conversation_ids" for notifyConversationChanged.
        String conversations = MessageUtils.buildInClause(conversationIds, conversationIds.size(), "_id");
        mActionParameters.putString("conversation_id", conversations);
        mActionParameters.putStringArrayList("conversation_ids", conversationIds);
        mActionParameters.putBoolean("is_private", isPrivate);
    }

    public static void setPrivate(final String conversationId) {
        // Only the single-id private path records an event; setPrivateForList and clearPrivate
        // queue without one.
        EventTracker.trackEvent("setas_private");
        new UpdateConversationPrivateStatusAction(conversationId, true).queue();
    }

    public static void setPrivateForList(final ArrayList<String> conversationIds) {
        new UpdateConversationPrivateStatusAction(conversationIds, true).queue();
    }

    public static void clearPrivate(final String conversationId) {
        new UpdateConversationPrivateStatusAction(conversationId, false).queue();
    }

    @Override
    public Object executeAction() {
        final String conversationId = mActionParameters.getString("conversation_id");
        final boolean isPrivate = mActionParameters.getBoolean("is_private");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // One call covers every conversation in the clause, so either all of them change
            // together or, if it throws, the rollback in finally undoes the whole batch.
            BlockChecker.setConversationPrivate(db, conversationId, isPrivate);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Observers are told after the transaction ends: the list, each conversation and the
        // private set.
        MessagingContentProvider.notifyConversationListChanged();
        // There is one notification per bare id, so a list of three ids gives three
        // notifyConversationChanged calls between the list and private-set notifications.
        for (final String id : mActionParameters.getStringArrayList("conversation_ids")) {
            MessagingContentProvider.notifyConversationChanged(id);
        }
        // Private-set observers are told last, after every per-conversation notification.
        MessagingContentProvider.notifyPrivateChanged();
        return null;
    }

    /**
     * {@inheritDoc} from Parcelable
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        writeActionToParcel(out, flags);
    }

    public static final Parcelable.Creator<UpdateConversationPrivateStatusAction> CREATOR =
            new Parcelable.Creator<UpdateConversationPrivateStatusAction>() {
                @Override
                public UpdateConversationPrivateStatusAction createFromParcel(final Parcel in) {
                    return new UpdateConversationPrivateStatusAction(in);
                }

                @Override
                public UpdateConversationPrivateStatusAction[] newArray(final int size) {
                    return new UpdateConversationPrivateStatusAction[size];
                }
            };

    public UpdateConversationPrivateStatusAction(final Parcel in) {
        super(in);
    }

    public UpdateConversationPrivateStatusAction(final ArrayList<String> conversationIds, boolean isPrivate) {
        // The clause is built from the caller's list as it stands now, with size() as the count,
        // so it covers every element passed in.
        String conversations = MessageUtils.buildInClause(conversationIds, conversationIds.size(), "_id");
        mActionParameters.putString("conversation_id", conversations);
        // A copy is stored, so later changes to the caller's list do not alter the ids that
        // executeAction notifies.
        mActionParameters.putStringArrayList("conversation_ids", new ArrayList<String>(conversationIds));
        mActionParameters.putBoolean("is_private", isPrivate);
    }
}
