package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.util.ArrayList;
import java.util.Collections;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * Changes the notification options of conversations: notifications on, off for good, or off for
 * a while (until the silent time, in seconds since the epoch), and the conversation's sound.
 */
public class UpdateConversationOptionsAction extends Action {

    /**
     * @param muteDuration with notifications off, how long (ms) they stay off; 0 is for good
     */
    public static void updateOptions(ArrayList<String> conversationIds, boolean enableNotification,
            long muteDuration) {
        new UpdateConversationOptionsAction(conversationIds, enableNotification, muteDuration).start();
    }

    public static void updateNotificationOptions(ArrayList<String> conversationIds, boolean enableNotification,
            long muteDuration) {
        updateOptions(conversationIds, enableNotification, muteDuration);
    }

    /** Ends a mute whose time has passed. */
    public static void clearSilentTime(String conversationId, boolean enableNotification, long muteDuration) {
        updateOptions(new ArrayList<>(Collections.singletonList(conversationId)), enableNotification, muteDuration);
    }

    public static void updateRingtone(String conversationId, String ringtoneUri) {
        UpdateConversationOptionsAction action = new UpdateConversationOptionsAction(
                new ArrayList<>(Collections.singletonList(conversationId)), true, 0);
        action.mActionParameters.putBoolean("sound_only", true);
        action.mActionParameters.putString("ringtone_uri", ringtoneUri);
        action.start();
    }

    public UpdateConversationOptionsAction(ArrayList<String> conversationIds, boolean enableNotification,
            long muteDuration) {
        super();
        mActionParameters.putStringArrayList("conversation_ids", conversationIds);
        mActionParameters.putBoolean("enable_notification", enableNotification);
        mActionParameters.putLong("mute_duration", muteDuration);
    }

    @Override
    public Object executeAction() {
        ArrayList<String> conversationIds = mActionParameters.getStringArrayList("conversation_ids");
        ContentValues values = new ContentValues();
        if (mActionParameters.getBoolean("sound_only")) {
            values.put("notification_sound_uri", mActionParameters.getString("ringtone_uri"));
        } else {
            boolean enable = mActionParameters.getBoolean("enable_notification");
            long duration = mActionParameters.getLong("mute_duration");
            values.put("notification_enabled", enable ? 1 : 0);
            values.put("notification_silent_time",
                    enable || duration <= 0 ? 0 : (System.currentTimeMillis() + duration) / 1000);
        }
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        db.beginTransaction();
        try {
            for (String conversationId : conversationIds) {
                db.update("conversations", values, "_id = ?", new String[]{conversationId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (String conversationId : conversationIds) {
            MessagingContentProvider.notifyConversationChanged(conversationId);
        }
        return null;
    }

    public UpdateConversationOptionsAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<UpdateConversationOptionsAction> CREATOR =
            new Parcelable.Creator<UpdateConversationOptionsAction>() {
                @Override
                public UpdateConversationOptionsAction createFromParcel(Parcel in) {
                    return new UpdateConversationOptionsAction(in);
                }

                @Override
                public UpdateConversationOptionsAction[] newArray(int size) {
                    return new UpdateConversationOptionsAction[size];
                }
            };
}
