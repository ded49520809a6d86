package app.contacts.sync;

import android.content.ContentValues;

import com.renvelix.messaging.data.MessagingContentProvider;

import app.support.BackgroundExecutor;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Keeps the names of the conversations' participants in step with the app's copy of the contacts.
 */
public class ContactsManager {

    public static final String NAME_OF_NUMBER = "(SELECT display_name FROM contacts"
            + " WHERE data1 = participants.normalized_destination OR data1 = participants.send_destination LIMIT 1)";

    /** In the background: participants take their contact's name, conversations their participant's. */
    public void refresh() {
        BackgroundExecutor.getInstance().execute(this::refreshNow);
    }

    public void refreshNow() {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        db.beginTransaction();
        try {
            db.execSQL("UPDATE participants SET full_name = " + NAME_OF_NUMBER + " WHERE " + NAME_OF_NUMBER
                    + " IS NOT NULL");
            db.execSQL("UPDATE conversations SET name = (SELECT full_name FROM participants"
                    + " WHERE participants.normalized_destination = conversations.participant_normalized_destination"
                    + " AND full_name IS NOT NULL LIMIT 1) WHERE participant_count = 1 AND EXISTS (SELECT 1 FROM"
                    + " participants WHERE participants.normalized_destination"
                    + " = conversations.participant_normalized_destination AND full_name IS NOT NULL)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyConversationListChanged();
    }
}
