package com.renvelix.messaging.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.telephony.SmsManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.SubApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.core3.AppHolder;
import blocker.BlockerManager;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DatabaseHelper;
import database.DataModel;
import drarorio.PrivateBoxManager;

@RunWith(AndroidJUnit4.class)
public class DataRulesTest {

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
        PrivateBoxManager.getInstance().clearEntities();
    }

    @Test
    public void idleStartTasksLoadTheStoredBlockAndPrivateLists() throws Exception {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        db.insert("block_list", null, row("5550000", 1));
        db.insert("private_list", null, row("5551111", 0));

        SubApplication.runIdleTasks();

        waitFor(() -> BlockerManager.getInstance().blockedEntities.size() == 1
                && PrivateBoxManager.getInstance().containsEntity(new PrivateEntity("5551111", 0)));
    }

    @Test
    public void privateNumberGetsAPrivateConversationAndADiscreetNotification() throws Exception {
        BlockChecker.changePrivateStatus(DataModel.getInstance().getDatabase(), "5551234", 0);

        String conversationId = receive("5551234", "secret").getConversationId();

        assertTrue(BlockChecker.isBlocked(DataModel.getInstance().getDatabase(), conversationId));
        Notification notification = onlyNotification();
        assertEquals("Private box", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void blockedMessageIsNotifiedOnlyWhenTheUserAsks() throws Exception {
        BlockChecker.addBlocker(DataModel.getInstance().getDatabase(), "5551234", 0);

        receive("5551234", "buy now");
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());

        app.getSharedPreferences("SMS Launcher", 0).edit().putBoolean("notify_when_blocked_pref_key", true).commit();
        receive("5551234", "buy now");
        assertEquals("Message blocked", onlyNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void deletingTheLastMessageThroughTheMmsProviderDeletesItsConversation() throws Exception {
        com.renvelix.messaging.data.bean.MessageData message = receive("5551234", "hi");

        app.getContentResolver().delete(com.renvelix.messaging.module.local.MmsProvider.deleteSingleUri, null,
                new String[]{message.getMessageId()});

        try (Cursor cursor = DataModel.getInstance().getDatabase()
                .rawQuery("SELECT COUNT(*) FROM conversations", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }

    @Test
    public void writtenMessageIsStoredAndSentAsSmsToTheConversation() throws Exception {
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        String conversationId = receive("5551234", "hi").getConversationId();

        InsertNewMessageAction.insertMessage(
                com.renvelix.messaging.data.bean.MessageData.createDraftSmsMessage(conversationId, null, "ok"));

        waitFor(() -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        assertEquals("5551234", sent.getDestinationAddress());
        assertEquals("ok", sent.getParts().get(0));
    }

    com.renvelix.messaging.data.bean.MessageData receive(String address, String body) throws Exception {
        com.renvelix.messaging.data.bean.MessageData[] message = new com.renvelix.messaging.data.bean.MessageData[1];
        // Storing checks the private box, which refuses to run on the main thread.
        Thread thread = new Thread(() -> message[0] = SmsReceiver.receiveSms(app, address, body, 0L, -1));
        thread.start();
        thread.join();
        return message[0];
    }

    Notification onlyNotification() {
        List<Notification> notifications = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    static ContentValues row(String address, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("type", type);
        return values;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertTrue(condition.call());
    }
}
