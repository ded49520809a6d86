package com.renvelix.messaging.work;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.AutoClearMessagesPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Deletes old messages once a day while the advanced settings set a limit: each conversation keeps
 * its latest SMS and its latest MMS up to the counts of {@link AutoClearMessagesPreference}
 * (-1 keeps all). Locked messages stay.
 */
public class AutoClearMessagesWorker extends Worker {

    public static final String WORK_NAME = "auto_clear_messages";
    static final String SMS = "message_protocol = 0";
    static final String MMS = "message_protocol != 0";

    public AutoClearMessagesWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        clearMessages();
        return Result.success();
    }

    public static void scheduleWork(Context context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(AutoClearMessagesWorker.class, 1, TimeUnit.DAYS).build());
    }

    public static void cancelWork(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    public static boolean hasSmsToClear() {
        return !findOld(SMS, AutoClearMessagesPreference.getSmsKeepCount()).isEmpty();
    }

    public static boolean hasMmsToClear() {
        return !findOld(MMS, AutoClearMessagesPreference.getMmsKeepCount()).isEmpty();
    }

    /** Deletes the messages beyond the limits and returns how many went. */
    public static int clearMessages() {
        List<String[]> old = findOld(SMS, AutoClearMessagesPreference.getSmsKeepCount());
        old.addAll(findOld(MMS, AutoClearMessagesPreference.getMmsKeepCount()));
        if (old.isEmpty()) {
            return 0;
        }
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        Set<String> conversations = new LinkedHashSet<>();
        db.beginTransaction();
        try {
            for (String[] message : old) {
                db.delete("parts", "message_id = ?", new String[]{message[0]});
                db.delete("messages", "_id = ?", new String[]{message[0]});
                conversations.add(message[1]);
            }
            for (String conversationId : conversations) {
                BlockChecker.refreshConversationMetadata(db, conversationId, false, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyChanged();
        return old.size();
    }

    /** Id and conversation of each unlocked message of the kind that has keepCount newer ones beside it. */
    static List<String[]> findOld(String kind, int keepCount) {
        List<String[]> old = new ArrayList<>();
        if (keepCount < 0) {
            return old;
        }
        String sql = "SELECT _id, conversation_id FROM messages M WHERE is_locked = 0 AND " + kind
                + " AND (SELECT COUNT(*) FROM messages N WHERE N.conversation_id = M.conversation_id AND N." + kind
                + " AND (N.received_timestamp > M.received_timestamp"
                + " OR (N.received_timestamp = M.received_timestamp AND N._id > M._id))) >= CAST(? AS INTEGER)";
        try (Cursor cursor = DataModel.getInstance().getDatabase().rawQuery(sql,
                new String[]{String.valueOf(keepCount)})) {
            while (cursor.moveToNext()) {
                old.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return old;
    }
}
