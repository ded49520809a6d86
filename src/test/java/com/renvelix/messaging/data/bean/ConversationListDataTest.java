package com.renvelix.messaging.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.MarkAsReadAction;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.bean.ConversationListData.ConversationListDataListener;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.SubApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.binding.Binding;
import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import blocker.BlockerManager;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DatabaseHelper;
import database.DataModel;

/** The conversation lists over messages stored as the SMS receiver stores them. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class ConversationListDataTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        SubApplication.appContext = app;
        MessagingAppImpl.create(app, app);
    }

    @After
    public void resetStatics() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.appContext = null;
        DatabaseHelper.instance = null;
    }

    static String receive(String from, String body) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> SmsReceiver.receiveSms(
                ApplicationProvider.getApplicationContext(), from, body, 0L, -1)).get().getConversationId();
    }

    /** The rows the list shows, as the list data hands them to its screen. */
    List<ConversationListItemData> load(boolean archived) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final Cursor[] delivered = new Cursor[1];
        Binding<ConversationListData> binding = Binding.wrap(this);
        binding.bind(DataModel.get().createConversationListData(activity, new ConversationListDataListener() {
            @Override
            public void onConversationListCursorUpdated(ConversationListData data, Cursor cursor) {
                delivered[0] = cursor;
            }

            @Override
            public void setBlockedParticipantsAvailable(boolean blockedAvailable) {
            }
        }, archived, false, false));
        binding.getData().init(LoaderManager.getInstance(activity), binding);
        for (int i = 0; i < 500 && delivered[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<ConversationListItemData> rows = new ArrayList<>();
        while (delivered[0].moveToNext()) {
            ConversationListItemData row = new ConversationListItemData();
            row.bind(delivered[0]);
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void inboxShowsStoredConversationsNewestFirstWithTheirLatestMessage() throws Exception {
        String first = receive("5551111", "Hello");
        receive("5551111", "Are you there?");
        String second = receive("5552222", "Meeting moved");

        List<ConversationListItemData> rows = load(false);

        assertEquals(2, rows.size());
        assertEquals(second, rows.get(0).getConversationId());
        assertEquals(first, rows.get(1).getConversationId());
        assertEquals("Are you there?", rows.get(1).getSnippetText());
        assertEquals(2, rows.get(1).getUnReadCount());
        assertEquals("5551111", rows.get(1).getOtherParticipantNormalizedDestination());
    }

    @Test
    public void aKeywordBlockedMessageLeavesNoUnreadCountOnceTheConversationIsRead() throws Exception {
        String conversationId = receive("5551111", "Hello");
        BlockChecker.addBlocker(DataModel.get().getDatabase(), "prize", 2);
        receive("5551111", "Win a prize");
        BlockerManager.getInstance().blockedEntities.clear();

        new MarkAsReadAction(conversationId).performAction();

        assertEquals(0, load(false).get(0).getUnReadCount());
    }

    @Test
    public void archivedConversationLeavesTheInboxForTheArchive() throws Exception {
        String kept = receive("5551111", "Hello");
        String archived = receive("5552222", "Old news");

        new UpdateConversationArchiveStatusAction(archived, true).performAction();

        List<ConversationListItemData> inbox = load(false);
        assertEquals(1, inbox.size());
        assertEquals(kept, inbox.get(0).getConversationId());
        List<ConversationListItemData> archive = load(true);
        assertEquals(1, archive.size());
        assertEquals(archived, archive.get(0).getConversationId());
    }

    @Test
    public void deletingKeepsLockedMessagesUnlessAskedAndDropsTheConversationOnceEmpty() throws Exception {
        String conversationId = receive("5551111", "Keep this");
        receive("5551111", "Not this");
        DatabaseWrapper db = DataModel.get().getDatabase();
        String lockedId;
        try (Cursor cursor = db.query("messages", new String[]{"_id"}, "conversation_id = ?",
                new String[]{conversationId}, null, null, "_id")) {
            cursor.moveToFirst();
            lockedId = cursor.getString(0);
        }
        BlockChecker.setMessagesLocked(db, new String[]{lockedId}, true);
        long now = System.currentTimeMillis();

        new DeleteConversationAction(conversationId, now, false).performAction();

        List<ConversationListItemData> rows = load(false);
        assertEquals(1, rows.size());
        assertEquals("Keep this", rows.get(0).getSnippetText());
        assertTrue(rows.get(0).ismContainsLockedMessages());

        new DeleteConversationAction(conversationId, now, true).performAction();

        assertEquals(0, load(false).size());
    }

    @Test
    public void mutingForAWhileSetsTheSilentTimeAndTurningOnClearsIt() throws Exception {
        String conversationId = receive("5551111", "Hello");
        ArrayList<String> ids = new ArrayList<>(Collections.singletonList(conversationId));

        new UpdateConversationOptionsAction(ids, false, 3600_000L).performAction();
        ConversationListItemData muted = load(false).get(0);
        assertTrue(!muted.getNotificationEnabled()
                && muted.getIndexNotificationSilentTime() > System.currentTimeMillis() / 1000);

        new UpdateConversationOptionsAction(ids, true, 0).performAction();
        ConversationListItemData unmuted = load(false).get(0);
        assertTrue(unmuted.getNotificationEnabled());
        assertEquals(0, unmuted.getIndexNotificationSilentTime());
    }
}
