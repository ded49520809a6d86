package com.renvelix.messaging.module.ui.conversation.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.conversation.ConversationActivity;
import com.renvelix.messaging.receiver.SmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;

import app.base.ConversationNavigator;
import app.core3.MessengerStart;
import database.DataModel;
import theme.ThemeManager;

/** The archived conversations, opened as the settings tab opens them. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class ArchivedConversationListActivityTest {

    final Application application = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(application);
        ThemeManager.initWallpaperMap();
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    String receive(String address, String text) throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, address, text, 1000L, -1)).get().getConversationId();
    }

    @Test
    public void listsTheArchivedConversationsAndATapOpensOne() throws Exception {
        String archived = receive("5551234", "Old news");
        receive("5559876", "Still here");
        ContentValues values = new ContentValues();
        values.put("archive_status", 1);
        DataModel.getInstance().getDatabase().getDatabase()
                .update("conversations", values, "_id = ?", new String[]{archived});

        ConversationNavigator.getInstance().openArchived(application);
        Intent open = shadowOf(application).getNextStartedActivity();
        ArchivedConversationListActivity screen = Robolectric.buildActivity(ArchivedConversationListActivity.class, open)
                .setup().get();
        ConversationListFragment list = screen.conversationListFragment;
        for (int i = 0; i < 300 && list.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.adapter.getItemCount());

        RecyclerView rows = list.requireView().findViewById(android.R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.welrovan.overlay.R.id.swipeableContainer).performClick();
        Intent conversation = shadowOf(application).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        assertEquals(archived, conversation.getStringExtra("conversation_id"));
    }
}
