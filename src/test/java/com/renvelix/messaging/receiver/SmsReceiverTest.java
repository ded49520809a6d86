package com.renvelix.messaging.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.MessagingContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.TimeUnit;

import app.blocker.settings.BlockerPrefs;
import app.core3.AppHolder;
import app.startup.StartupHelper;
import blocker.BlockerManager;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DatabaseHelper;
import database.DataModel;

@RunWith(AndroidJUnit4.class)
public class SmsReceiverTest {

    /** A GSM SMS-DELIVER from 5551234 whose text is "hi". */
    static final byte[] PDU = {0x00, 0x04, 0x07, (byte) 0x81, 0x55, 0x15, 0x32, (byte) 0xF4, 0x00, 0x00,
            0x52, 0x21, 0x01, 0x21, 0x43, 0x00, 0x00, 0x02, (byte) 0xE8, 0x34};

    final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void resetStatics() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.instance = null;
        SmsReceiver.registeredReceiver = null;
        DatabaseHelper.instance = null;
        BlockerManager.getInstance().blockedEntities.clear();
    }

    @Test
    public void deliveredSmsIsStoredAndReadThroughTheProvider() throws Exception {
        deliver();

        try (Cursor cursor = app.getContentResolver().query(MessagingContentProvider.CONVERSATIONS_URI,
                new String[]{"participant_normalized_destination", "snippet_text", "block_status"}, null, null, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            assertEquals("5551234", cursor.getString(0));
            assertEquals("hi", cursor.getString(1));
            assertEquals(0, cursor.getInt(2));
        }
        assertEquals(0, isBlocked());
    }

    @Test
    public void smsFromABlockedNumberIsStoredBlocked() throws Exception {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.addBlocker(db, "5551234", 0);

        deliver();

        assertEquals(1, isBlocked());
    }

    @Test
    public void smsFromABlockedPrefixIsStoredBlocked() throws Exception {
        BlockChecker.addBlocker(DataModel.getInstance().getDatabase(), "555", 1);

        deliver();

        assertEquals(1, isBlocked());
    }

    @Test
    public void withOnlyContactsOnAStrangersSmsIsStoredBlockedAndAContactsIsNot() throws Exception {
        app.getSharedPreferences(BlockerPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.only_contacts_pref_key), true).commit();
        deliver();
        assertEquals(1, isBlocked());

        ContentValues contact = new ContentValues();
        contact.put("display_name", "Ann");
        contact.put("data1", "5551234");
        DataModel.getInstance().getDatabase().insert("contacts", null, contact);
        deliver();
        assertEquals(0, isBlocked());
    }

    @Test
    public void smsWithABlockedKeywordIsStoredBlockedInAnOpenConversation() throws Exception {
        BlockChecker.addBlocker(DataModel.getInstance().getDatabase(), "hi", 2);

        deliver();

        assertEquals(1, isBlocked());
        assertEquals(0, count("SELECT block_status FROM conversations"));
    }

    @Test
    public void blockListRemovalAndReloadKeepTheCacheInStep() {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.addBlocker(db, "5551234", 0);
        BlockChecker.addBlocker(db, "spam", 2);
        BlockChecker.addPrefixBlocker(db, "spam", 2);
        BlockerManager.getInstance().blockedEntities.clear();

        BlockChecker.clearBlockers(db);

        assertTrue(BlockerManager.getInstance().isNumberBlocked("5551234"));
        assertEquals(1, BlockerManager.getInstance().blockedEntities.size());
    }

    /** Sends a message to the receiver the manifest declares, and waits for it to be stored. */
    void deliver() throws InterruptedException {
        int before = count("SELECT COUNT(*) FROM messages");
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{PDU}).putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && count("SELECT COUNT(*) FROM messages") == before; i++) {
            TimeUnit.MILLISECONDS.sleep(10);
        }
    }

    int isBlocked() {
        return count("SELECT is_blocked FROM messages ORDER BY _id DESC LIMIT 1");
    }

    int count(String sql) {
        try (Cursor cursor = DataModel.getInstance().getDatabase().rawQuery(sql, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        }
    }
}
