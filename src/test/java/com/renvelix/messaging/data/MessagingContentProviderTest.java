package com.renvelix.messaging.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import database.DatabaseWrapper;
import database.DatabaseHelper;

@RunWith(AndroidJUnit4.class)
public class MessagingContentProviderTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void resetStatics() {
        DatabaseHelper.instance = null;
    }

    @Test
    public void blockedItemsListBlockedConversationsAndBlockedMessagesOfOpenOnes() {
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
        DatabaseWrapper db = DatabaseHelper.getInstance(app).getDatabase();
        long blocked = db.insert("conversations", null, conversation("5550001", 1));
        long open = db.insert("conversations", null, conversation("5550002", 0));
        db.insert("messages", null, message(blocked, 0));
        db.insert("messages", null, message(blocked, 1)); // never marked read, so not counted
        long spam = db.insert("messages", null, message(open, 1));
        db.insert("messages", null, message(open, 0));

        try (Cursor cursor = app.getContentResolver().query(MessagingContentProvider.BLOCKED_ITEMS_URI,
                new String[]{"t.id", "t.type", "t.normalized_destination", "t.unread_count"}, null, null, "t.type")) {
            assertEquals(2, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(blocked, cursor.getLong(0));
            assertEquals(0, cursor.getInt(1));
            assertEquals(1, cursor.getInt(3));
            assertTrue(cursor.moveToNext());
            assertEquals(spam, cursor.getLong(0));
            assertEquals("5550002", cursor.getString(2));
        }
    }

    static ContentValues conversation(String destination, int blocked) {
        ContentValues values = new ContentValues();
        values.put("participant_normalized_destination", destination);
        values.put("block_status", blocked);
        return values;
    }

    static ContentValues message(long conversationId, int blocked) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("is_blocked", blocked);
        return values;
    }
}
