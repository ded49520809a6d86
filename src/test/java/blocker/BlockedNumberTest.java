package blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.receiver.SmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core3.MessengerStart;
import database.Database2;
import database.DatabaseHelper2;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BlockedNumberTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        BlockerManager.getInstance().blockedEntities.clear();
        MessengerStart.stop();
    }

    @Test
    public void smsFromANumberTheBlockerAddedLandsInTheBlockList() throws Exception {
        // What the blocked-numbers screen queues for a typed number.
        ModifyBlockerAction.enqueueBlockerAction("5551234", 0, 100);
        Database2 db = DatabaseHelper2.getInstance().getDatabase();
        for (int i = 0; i < 500 && DatabaseUtils.queryNumEntries(db.getDatabase(), "block_list") == 0; i++) {
            TimeUnit.MILLISECONDS.sleep(10);
        }

        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "Cheap loans", 0L, -1)).get();
        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5559876", "Hello", 0L, -1)).get();

        // What the block list's loader reads.
        try (Cursor cursor = app.getContentResolver().query(MessagingContentProvider.BLOCKED_ITEMS_URI,
                ConversationLoaderCallbacks.CONVERSATION_PROJECTION, null, null, "t.timestamp DESC")) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("5551234", cursor.getString(2));
            assertEquals("Cheap loans", cursor.getString(4));
        }
    }
}
