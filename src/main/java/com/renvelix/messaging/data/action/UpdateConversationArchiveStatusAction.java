package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * Moves one conversation into the archive or back to the inbox.
 */
public class UpdateConversationArchiveStatusAction extends Action {

    public static void archive(String conversationId) {
        new UpdateConversationArchiveStatusAction(conversationId, true).start();
    }

    public static void unarchive(String conversationId) {
        new UpdateConversationArchiveStatusAction(conversationId, false).start();
    }

    public static void archiveConversation(String conversationId) {
        archive(conversationId);
    }

    public static void unarchiveConversation(String conversationId) {
        unarchive(conversationId);
    }

    public UpdateConversationArchiveStatusAction(String conversationId, boolean isArchive) {
        super();
        mActionParameters.putString("conversation_id", conversationId);
        mActionParameters.putBoolean("is_archive", isArchive);
    }

    @Override
    public Object executeAction() {
        String conversationId = mActionParameters.getString("conversation_id");
        ContentValues values = new ContentValues();
        values.put("archive_status", mActionParameters.getBoolean("is_archive") ? 1 : 0);
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        db.update("conversations", values, "_id = ?", new String[]{conversationId});
        MessagingContentProvider.notifyConversationChanged(conversationId);
        return null;
    }

    public UpdateConversationArchiveStatusAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<UpdateConversationArchiveStatusAction> CREATOR =
            new Parcelable.Creator<UpdateConversationArchiveStatusAction>() {
                @Override
                public UpdateConversationArchiveStatusAction createFromParcel(Parcel in) {
                    return new UpdateConversationArchiveStatusAction(in);
                }

                @Override
                public UpdateConversationArchiveStatusAction[] newArray(int size) {
                    return new UpdateConversationArchiveStatusAction[size];
                }
            };
}
