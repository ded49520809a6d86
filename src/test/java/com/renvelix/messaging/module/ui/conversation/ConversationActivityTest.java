package com.renvelix.messaging.module.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.DatabaseUtils;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephony;

import app.core3.AppHolder;
import app.support.MessageUtils;
import app.tenor.TenorApi;
import database.DatabaseWrapper;
import database.DatabaseHelper;
import database.DataModel;

/** The conversation screen: what it shows of a stored conversation, and what sending does. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() {
        // Background work of an earlier test may have opened that test's database after it ended.
        DatabaseHelper.instance = null;
    }

    public static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the condition holds (loaders and actions work on other threads). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Messages the list shows (its ad, if loaded, is not one). */
    static int rows(ConversationFragment fragment) {
        return fragment.messageAdapter.getCursor() == null ? 0 : fragment.messageAdapter.getCursor().getCount();
    }

    public static ConversationFragment open(Application app, String conversationId) throws Exception {
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(app, ConversationActivity.class).putExtra("conversation_id", conversationId)).setup();
        ConversationFragment fragment = controller.get().conversationFragment;
        idleUntil(() -> rows(fragment) > 0 && fragment.conversationDataModel.getData().getParticipantsLoaded());
        return fragment;
    }

    @Test
    public void showsTheStoredMessagesOfTheConversation() throws Exception {
        MessageData first = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Are you coming?", 0L, -1));
        offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Dinner is at eight", 0L, -1));

        ConversationFragment fragment = open(app, first.getConversationId());
        RecyclerView list = fragment.messageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, rows(fragment));
        ConversationMessageView last = (ConversationMessageView) list.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.conversation_message_view);
        assertEquals("Dinner is at eight", ((TextView) last.findViewById(R.id.message_text)).getText().toString());
        assertTrue(last.getData().getIsIncoming());
        androidx.appcompat.widget.Toolbar toolbar = fragment.requireActivity().findViewById(R.id.toolbar_picker);
        assertEquals("5557001", ((TextView) toolbar.findViewById(R.id.conversation_title)).getText().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void theFooterIsReportedOnceWhenSetAgainAndAsRemovedWhenCleared() throws Exception {
        MessageData first = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Are you coming?", 0L, -1));
        ConversationMessageAdapter adapter = open(app, first.getConversationId()).messageAdapter;
        int[] reported = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reported[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reported[0] -= itemCount;
            }
        });
        View footer = new View(app);
        adapter.setFooterView(footer);
        adapter.setFooterView(footer);
        assertEquals(adapter.getItemCount(), reported[0]);
        adapter.setFooterView(null);
        assertEquals(adapter.getItemCount(), reported[0]);
    }

    @Test
    public void sendingFromTheComposeBoxStoresTheMessageAndSendsItAsSms() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        ComposeMessageView compose = fragment.composeView;
        compose.composeEditText.setText("Yes, at one");
        compose.sendButton.performClick();

        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String[] args = {incoming.getConversationId(), "Yes, at one"};
        idleUntil(() -> rows(fragment) == 2);
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "conversation_id = ? AND text = ?", args));
        ShadowSmsManager.TextMultipartParams sent =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId()))
                        .getLastSentMultipartTextMessageParams();
        assertEquals("5557001", sent.getDestinationAddress());
        assertEquals("Yes, at one", String.join("", sent.getParts()));
        assertEquals("", compose.getTypedText());
    }

    @Test
    public void emojiPanelOpensAndATappedEmojiGoesIntoTheText() throws Exception {
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        ComposeMessageView compose = fragment.composeView;

        compose.findViewById(R.id.emoji_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(android.view.View.VISIBLE, fragment.emojiContainer.getVisibility());
        fragment.createInputListener().onResult(emoji.EmojiEnvironment.ActionKind.EMOJI, "\uD83D\uDE00");
        assertEquals("\uD83D\uDE00", compose.getTypedText());
    }

    @Test
    public void gifSearchAsksTheServiceForTheTypedWordsAndListsItsGifs() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        server.start();
        String page = "{\"results\":[{\"id\":\"7\",\"created\":1.7E9,\"media_formats\":"
                + "{\"tinygif\":{\"url\":\"" + server.url("/cat.gif") + "\"}}}],\"next\":\"12\"}";
        // The lists' pictures are fetched from the same server.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody(request.getPath().startsWith("/v2/") ? page : "");
            }
        });
        TenorApi.baseUrl = server.url("/v2/").toString();
        try {
            MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
            ConversationFragment fragment = open(app, incoming.getConversationId());

            fragment.createInputListener().onResult(emoji.EmojiEnvironment.ActionKind.GIF, "action_search");
            com.renvelix.messaging.module.ui.gif.GifSearchView search = fragment.gifSearchView;
            search.searchEditText.setText("cat");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            idleUntil(() -> server.getRequestCount() >= 2 && search.adapter.getItemCount() == 1);

            okhttp3.mockwebserver.RecordedRequest typed = server.takeRequest();
            while (!"cat".equals(typed.getRequestUrl().queryParameter("q"))) {
                typed = server.takeRequest();
            }
            assertEquals("/v2/search", typed.getRequestUrl().encodedPath());
            assertEquals("cat", typed.getRequestUrl().queryParameter("q"));
            assertEquals(1, search.adapter.getItemCount());
            assertEquals("7", search.adapter.items.get(0).id);
        } finally {
            TenorApi.baseUrl = null;
            server.shutdown();
        }
    }

    static ShadowSmsManager.TextMultipartParams lastSms() {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId()))
                .getLastSentMultipartTextMessageParams();
    }

    @Test
    public void withASendDelayTheMessageWaitsUntilSentNowAndACancelledOneIsDropped() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        AppHolder.getInstance().getPreferences().putInt("pref_int_send_delay", 5);
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        DatabaseWrapper db = DataModel.getInstance().getDatabase();

        fragment.composeView.composeEditText.setText("Maybe");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> fragment.pendingSendIds != null && rows(fragment) == 2);
        String held = fragment.pendingSendIds.iterator().next();
        fragment.composeView.composeEditText.setText("Yes");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> fragment.pendingSendIds.size() == 2);
        assertEquals(null, lastSms());

        fragment.cancelDelayedSend(held);
        fragment.processDelayedSend(fragment.pendingSendIds.iterator().next());
        idleUntil(() -> lastSms() != null && DatabaseUtils.queryNumEntries(db.getDatabase(), "messages", "_id = ?",
                new String[]{held}) == 0);

        assertEquals("Yes", String.join("", lastSms().getParts()));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "text = 'Maybe'"));
        assertEquals(MessageData.STATUS_OUTGOING_SENDING, DatabaseUtils.longForQuery(db.getDatabase(),
                "SELECT message_status FROM messages M JOIN parts P ON P.message_id = M._id WHERE P.text = 'Yes'", null));
    }

    @Test
    public void sendingWhileNotTheSmsAppAsksToBecomeItAndSendsOnceItIs() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        shadowOf(app.getSystemService(android.app.role.RoleManager.class)).addAvailableRole(android.app.role.RoleManager.ROLE_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.othersms");
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        fragment.composeView.composeEditText.setText("Yes");
        fragment.composeView.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(fragment));
        assertEquals(null, lastSms());

        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        fragment.onActivityResult(util.DefaultSmsHelper.REQUEST_DEFAULT_SMS, android.app.Activity.RESULT_OK, null);
        idleUntil(() -> lastSms() != null);
        assertEquals("Yes", String.join("", lastSms().getParts()));
    }

    @Test
    public void aConversationDeletedElsewhereClosesTheScreen() throws Exception {
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5551234", "Hi", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        com.renvelix.messaging.data.action.DeleteConversationAction.deleteConversation(incoming.getConversationId(),
                System.currentTimeMillis() + 1000, true);
        idleUntil(() -> fragment.requireActivity().isFinishing());

        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void deletingTheNewestMessagePointsTheConversationAtTheOneBefore() throws Exception {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        MessageData first = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Are you coming?", 0L, -1));
        TimeUnit.MILLISECONDS.sleep(5);
        offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Dinner is at eight", 0L, -1));
        ConversationFragment fragment = open(app, first.getConversationId());
        RecyclerView list = fragment.messageList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        fragment.selectMessageView((ConversationMessageView) list.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.conversation_message_view));
        fragment.confirmDeleteMessages();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(fragment) == 1);

        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "conversations",
                "_id = ? AND latest_message_id = ? AND snippet_text = ?",
                new String[]{first.getConversationId(), first.getMessageId(), "Are you coming?"}));
    }

    @Test
    public void unsentTextIsKeptAsTheDraftAndBackOnTheNextVisit() throws Exception {
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5551234", "Hi", 0L, -1));
        ActivityController<ConversationActivity> first = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(app, ConversationActivity.class).putExtra("conversation_id", incoming.getConversationId()))
                .setup();
        first.get().conversationFragment.composeView.composeEditText.setText("See you");
        first.pause().stop().destroy();
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String[] args = {incoming.getConversationId()};
        idleUntil(() -> DatabaseUtils.queryNumEntries(db.getDatabase(), "conversations",
                "_id = ? AND show_draft = 1 AND draft_snippet_text = 'See you'", args) == 1);

        ConversationFragment again = open(app, incoming.getConversationId());
        idleUntil(() -> again.composeView.getTypedText().equals("See you"));

        assertEquals("See you", again.composeView.getTypedText());
    }

    @Test
    public void theSignatureFollowsTheTypedTextAndStaysAfterSending() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        MessageUtils.saveSignature("Sent from my phone");
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        ComposeMessageView compose = fragment.composeView;

        compose.insertText("On my way");
        compose.sendButton.performClick();
        idleUntil(() -> lastSms() != null);

        assertEquals("On my way\nSent from my phone", String.join("", lastSms().getParts()));
        assertEquals("\nSent from my phone", compose.composeEditText.getText().toString());
    }
}
