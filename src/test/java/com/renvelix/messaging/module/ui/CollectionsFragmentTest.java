package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvelix.messaging.module.ui.settings.SettingsScreensTest.assertShown;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.offMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.action.ManageCollectionsAction;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.testing.Screenshots;
import org.robolectric.shadows.ShadowDialog;

import database.DatabaseHelper;
import database.DataModel;

/** "My collections": the collected messages, opened from the settings through the fragment host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollectionsFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    static long collected() {
        return DatabaseUtils.queryNumEntries(DataModel.getInstance().getDatabase().getDatabase(), "collections_v2");
    }

    /** Collects a received message and opens the collections screen the way the settings do. */
    CollectionsFragment openWithCollected(String text) throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557002", text, 0L, -1));
        ManageCollectionsAction.collectParts(new String[]{message.getMessageId()});
        idleUntil(() -> collected() == 1);
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra("fragment_type", 2002)).setup().get();
        CollectionsFragment fragment = (CollectionsFragment) activity.getContent();
        idleUntil(() -> fragment.collectionsAdapter.getItemCount() == 1);
        return fragment;
    }

    static RecyclerView.ViewHolder firstRow(CollectionsFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_messages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void showsACollectedMessage() throws Exception {
        CollectionsFragment fragment = openWithCollected("The door code is 4711");

        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screenshots.save(fragment.requireActivity(), "collections");
        // the list sits below the title, and its row shows who sent the text and when
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_messages);
        android.view.View row = list.getChildAt(0);
        assertTrue(list.getTop() >= fragment.requireView().findViewById(R.id.toolbar).getBottom());
        for (int id : new int[]{R.id.tv_name, R.id.tv_time, R.id.tv_text}) {
            assertShown(row.findViewById(id));
        }
        TextView text = firstRow(fragment).itemView.findViewById(R.id.tv_text);
        assertEquals("The door code is 4711", text.getText().toString());
        assertEquals(android.view.View.GONE, fragment.emptyView.getVisibility());

        // a tap on the text opens it on its own screen
        text.performClick();
        CollectionMessageDetailActivity detail = Robolectric.buildActivity(CollectionMessageDetailActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screenshots.save(detail, "collected_message_detail");
        TextView shown = detail.findViewById(R.id.tv_text);
        assertShown(shown);
        assertEquals("The door code is 4711", shown.getText().toString());
    }

    @Test
    public void removeInATextRowsMenuUncollectsIt() throws Exception {
        CollectionsFragment fragment = openWithCollected("Keep this");

        firstRow(fragment).itemView.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // A text row's menu is copy, forward, remove.
        assertEquals(3, menu.getListView().getAdapter().getCount());
        shadowOf(menu.getListView()).performItemClick(2);
        idleUntil(() -> collected() == 0 && fragment.collectionsAdapter.getItemCount() == 0);

        assertEquals(0, collected());
        assertEquals(android.view.View.VISIBLE, fragment.emptyView.getVisibility());
    }

    @Test
    public void aCollectedAudioOpensInItsDetailScreenReadyToPlay() {
        Intent intent = new Intent(app, CollectionAudioDetailActivity.class)
                .putExtra("contentType", "audio/amr").putExtra("uri", "/sdcard/collections/voice.amr")
                .putExtra("conversationName", "Ann").putExtra("timestamp", "10:30");
        CollectionAudioDetailActivity activity = Robolectric.buildActivity(CollectionAudioDetailActivity.class, intent).setup().get();

        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        AudioAttachmentViewCollection audio = activity.findViewById(R.id.audio_attachment_view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screenshots.save(activity, "collected_audio_detail");
        assertShown(activity.findViewById(R.id.tv_time));
        assertTrue(audio.isShown() && audio.getHeight() > 0 && audio.getTop() > 0);
        assertEquals(android.net.Uri.fromFile(new java.io.File("/sdcard/collections/voice.amr")), audio.attachment.getContentUri());
    }
}
