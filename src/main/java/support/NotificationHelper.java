package support;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;

import app.support.BackgroundExecutor;
import database.DataModel;

/**
 * Brings the posted message notifications in line with the conversations' notification settings.
 */
public class NotificationHelper {

    /** Removes the notification of every conversation whose notifications are off. */
    public static void updateNotifications(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        BackgroundExecutor.getInstance().execute(() -> {
            try (Cursor cursor = DataModel.getInstance().getDatabase().query("conversations",
                    new String[]{"_id"}, "notification_enabled = ?", new String[]{"0"}, null, null, null)) {
                while (cursor.moveToNext()) {
                    manager.cancel(cursor.getInt(0));
                }
            }
        });
    }
}
