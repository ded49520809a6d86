package com.renvelix.messaging.module.ui.conversation.settings;

import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.offMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.conversation.ConversationFragment;
import com.renvelix.messaging.module.ui.conversation.ConversationActivityTest;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.testing.Screenshots;
import database.DataModel;

/** The conversation's "People & options": its people, and blocking the number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleAndOptionsActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theToolbarItemShowsThePeopleAndBlockBlocksTheNumber() throws Exception {
        database.DatabaseHelper.instance = null;
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
        ConversationFragment fragment = ConversationActivityTest.open(app, incoming.getConversationId());
        Toolbar toolbar = fragment.requireActivity().findViewById(R.id.toolbar_picker);
        fragment.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_people_and_options));
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();

        PeopleAndOptionsActivity screen = Robolectric.buildActivity(PeopleAndOptionsActivity.class, started)
                .setup().get();
        idleUntil(() -> screen.list.getChildCount() == 5);
        Screenshots.save(screen, "people_and_options");
        assertEquals("5557001", ((TextView) screen.list.getChildAt(4).findViewById(R.id.title)).getText().toString());

        screen.list.performItemClick(screen.list.getChildAt(2), 2, 2);
        idleUntil(() -> screen.blocked);

        assertEquals(1, DatabaseUtils.longForQuery(DataModel.getInstance().getDatabase().getDatabase(),
                "SELECT blocked FROM participants WHERE normalized_destination = '5557001'", null));
        assertEquals(1, DatabaseUtils.longForQuery(DataModel.getInstance().getDatabase().getDatabase(),
                "SELECT block_status FROM conversations WHERE _id = ?", new String[]{incoming.getConversationId()}));
    }
}
