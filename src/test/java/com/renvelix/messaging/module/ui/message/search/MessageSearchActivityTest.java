package com.renvelix.messaging.module.ui.message.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.renvelix.messaging.module.ui.settings.SettingsScreensTest.assertShown;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.offMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import ui.adapter.AccurateMatchAdapter;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.testing.Screenshots;

import messaging.ui.MessageLinkDialogFragment;
import app.search.ContactEntry;
import app.search.SearchBindingViewModel;
import app.search.SearchLoaderCallbacks;
import app.data.QueryCursorLoader;
import database.DatabaseHelper;

/** The message search, opened from the message list: typed words find the message, a hit opens its conversation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MessageSearchActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    /** A received message with one media part (as an MMS stores it). */
    MessageData addPart(String from, String contentType, String uri) throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, from, "Look", 0L, -1));
        android.content.ContentValues part = new android.content.ContentValues();
        part.put("message_id", message.getMessageId());
        part.put("conversation_id", message.getConversationId());
        part.put("content_type", contentType);
        part.put("uri", uri);
        part.put("timestamp", System.currentTimeMillis());
        database.DataModel.getInstance().getDatabase().getDatabase().insert("parts", null, part);
        return message;
    }

    /** The search screen opened inside one conversation, with the conversation id alone, as the app opens it. */
    MessageSearchFragment searchIn(String conversationId) {
        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class).putExtra("extra_conversation_id", conversationId))
                .setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return (MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Lays a list out on a 1080x1920 screen, so its rows exist. */
    static void layOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void typedWordsFindTheMessageAndAHitOpensItsConversation() throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557003", "The parcel arrives Tuesday", 0L, -1));
        offMain(() -> SmsReceiver.receiveSms(app, "5557004", "See you at noon", 0L, -1));

        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        MessageSearchFragment search = (MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "message_search");
        for (int id : new int[]{R.id.edt_search, R.id.iv_pictures, R.id.tv_pictures, R.id.iv_videos, R.id.tv_videos, R.id.iv_links, R.id.tv_links}) {
            assertShown(activity.findViewById(id));
        }
        ((EditText) activity.searchView.findViewById(R.id.edt_search)).setText("parcel");
        idleUntil(() -> search.pictureAdapter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "message_search_results");

        assertEquals(1, search.pictureAdapter.getItemCount());
        RecyclerView results = search.binding.rvSearchResult;
        layOut(results);
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        results.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder hit = results.getChildViewHolder(results.getChildAt(results.getChildCount() - 1));
        assertEquals(AccurateMatchAdapter.MatchViewHolder.class, hit.getClass());
        hit.itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvelix.messaging.module.ui.conversation.ConversationActivity", opened.getComponent().getClassName());
        assertEquals(message.getConversationId(), opened.getStringExtra("conversation_id"));
    }

    @Test
    public void aSearchLimitedToOneContactFindsOnlyTheirMessage() throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557013", "The parcel arrives Monday", 0L, -1));
        offMain(() -> SmsReceiver.receiveSms(app, "5557014", "Your parcel is late", 0L, -1));
        android.content.ContentValues key = new android.content.ContentValues();
        key.put("participant_lookup_key", "lookup-13");
        database.DataModel.getInstance().getDatabase().getDatabase()
                .update("conversations", key, "_id = ?", new String[]{message.getConversationId()});

        SearchLoaderCallbacks search = new SearchLoaderCallbacks(app, null);
        search.bind("search");
        android.os.Bundle args = new android.os.Bundle();
        args.putString("bindingId", "search");
        args.putString("search_content", "parcel");
        args.putString("search_lookup_key", "lookup-13");
        QueryCursorLoader loader = (QueryCursorLoader) search.onCreateLoader(0, args);
        android.database.Cursor found = offMain(loader::loadInBackground);

        assertEquals(1, found.getCount());
        found.moveToFirst();
        assertEquals(message.getConversationId(), found.getString(0));
    }

    @Test
    public void searchInAConversationListsTheLinksOfItsMessages() throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557005",
                "Tracking: https://parcels.example.com/t/42 and www.shop.org today", 0L, -1));
        offMain(() -> SmsReceiver.receiveSms(app, "5557006", "Other chat: https://news.example.net", 0L, -1));

        MessageSearchFragment search = searchIn(message.getConversationId());
        MessageSearchActivity activity = (MessageSearchActivity) search.requireActivity();
        idleUntil(() -> search.linkAdapter.getCurrentList().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "conversation_search");

        assertEquals(2, search.linkAdapter.getCurrentList().size());
        assertEquals("https://parcels.example.com/t/42", ((ContactEntry) search.linkAdapter.getCurrentList().get(0)).getName());
        assertEquals("www.shop.org", ((ContactEntry) search.linkAdapter.getCurrentList().get(1)).getName());
    }

    @Test
    public void searchInAConversationShowsAReceivedMessageThatMatches() throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557012", "The parcel arrives Friday", 0L, -1));
        MessageSearchFragment search = searchIn(message.getConversationId());
        MessageSearchActivity activity = (MessageSearchActivity) search.requireActivity();
        ((EditText) activity.searchView.findViewById(R.id.edt_search)).setText("parcel");
        idleUntil(() -> search.pictureAdapter.getItemCount() == 1);
        RecyclerView results = search.binding.rvSearchResult;
        layOut(results);

        AccurateMatchAdapter.MatchViewHolder hit = (AccurateMatchAdapter.MatchViewHolder) results.getChildViewHolder(results.getChildAt(0));
        assertShown(hit.icon);
        assertEquals("The parcel arrives Friday", hit.textView.getText().toString());
    }

    @Test
    public void seeInChatOfALinkOpensItsMessageInTheConversation() throws Exception {
        MessageData message = offMain(() -> SmsReceiver.receiveSms(app, "5557007", "Menu: www.pizza.com", 0L, -1));
        MessageSearchFragment search = searchIn(message.getConversationId());
        MessageSearchActivity activity = (MessageSearchActivity) search.requireActivity();
        idleUntil(() -> search.linkAdapter.getCurrentList().size() == 1);
        RecyclerView links = search.binding.rvSearchedLinks;
        links.suppressLayout(false);
        layOut(links);

        links.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageLinkDialogFragment menu = (MessageLinkDialogFragment) search.getChildFragmentManager().findFragmentByTag("bottomMenu");
        menu.requireView().findViewById(R.id.tv_see_in_chat).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(message.getConversationId(), opened.getStringExtra("conversation_id"));
        assertEquals(Integer.parseInt(message.getMessageId()), opened.getIntExtra("extra_message_id", -1));
    }

    @Test
    public void theVideosPageListsTodaysVideoAndATapPlaysIt() throws Exception {
        addPart("5557009", "video/mp4", "file:///sdcard/clip.mp4");

        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        ((MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0)).binding.ivVideos.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageVideoSearchFragment videos = (MessageVideoSearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> videos.videoAdapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "video_search");

        RecyclerView grid = videos.resultRecyclerView;
        layOut(grid);
        assertEquals("Today", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.tv_section_label)).getText().toString());
        grid.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.videoPlayerFragment, host.getNavController().getCurrentDestination().getId());
        Screenshots.save(activity, "video_player");
        android.view.View player = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (int id : new int[]{R.id.iv_back, R.id.tv_see_in_chat, R.id.iv_download, R.id.tv_name, R.id.player_view}) {
            assertShown(player.findViewById(id));
        }
        assertEquals("file:///sdcard/clip.mp4", host.getNavController().getCurrentBackStackEntry().getArguments().getString("videoUri"));
    }

    @Test
    public void aPictureOfThePicturesPageOpensInTheGallery() throws Exception {
        addPart("5557010", "image/jpeg", "file:///sdcard/beach.jpg");
        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        ((MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0)).binding.ivPictures.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessagePictureSearchFragment pictures = (MessagePictureSearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> pictures.adapter.getData().size() == 2);

        // The picture after its date header is tapped.
        pictures.adapter.getOnItemClickListener().onItemClick(pictures.adapter, pictures.recyclerView, 1);
        shadowOf(Looper.getMainLooper()).idle();

        PictureGalleryFragment gallery = (PictureGalleryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        Screenshots.save(activity, "picture_gallery");
        for (int id : new int[]{R.id.iv_back, R.id.tv_see_in_chat, R.id.iv_download, R.id.tv_name, R.id.rv_pictures}) {
            assertShown(gallery.requireView().findViewById(id));
        }
        assertEquals(1, gallery.adapter.getCurrentList().size());
        assertEquals("file:///sdcard/beach.jpg", gallery.adapter.getCurrentList().get(0).getUri());
    }

    @Test
    public void aTappedPictureOfAConversationSearchOpensThatPictureAfterTheResultsAreReordered() throws Exception {
        MessageData message = addPart("5557012", "image/jpeg", "file:///sdcard/first.jpg");
        addPart("5557012", "image/jpeg", "file:///sdcard/second.jpg");
        MessageSearchFragment search = searchIn(message.getConversationId());
        idleUntil(() -> search.pictureGridAdapter.getCurrentList().size() == 2);
        RecyclerView pictures = search.binding.rvSearchedPictures;
        pictures.suppressLayout(false);
        layOut(pictures);

        // The same pictures come back in the other order, so the shown cells are moved, not rebound.
        java.util.List<ConversationPartEntity> reordered = new java.util.ArrayList<>(search.pictureGridAdapter.getCurrentList());
        java.util.Collections.reverse(reordered);
        search.lifecycle.getContactParts().setValue(reordered);
        idleUntil(() -> search.pictureGridAdapter.getCurrentList().get(0) == reordered.get(0));
        pictures.layout(0, 0, 1080, 1920);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int opened = search.sharedViewModel.getResultCount().getValue();
        assertEquals(reordered.get(0).getUri(), search.sharedViewModel.getMessages().getValue().get(opened).getUri());
    }

    @Test
    public void theLinksPageListsEachLinkOfAMessageAndATapOpensItsMenu() throws Exception {
        offMain(() -> SmsReceiver.receiveSms(app, "5557011", "Read www.docs.org and https://wiki.example.com/a", 0L, -1));
        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        ((MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0)).binding.ivLinks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageLinkSearchFragment links = (MessageLinkSearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> links.adapter.getData().size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity, "link_search");

        assertEquals(true, links.adapter.getData().get(0).isHeader());
        ContactEntry second = (ContactEntry) ((ui.decoration.SectionItem) links.adapter.getData().get(2)).getPayload();
        assertEquals("https://wiki.example.com/a", second.getName());
        links.adapter.getOnItemClickListener().onItemClick(links.adapter, links.recyclerView, 2);
        shadowOf(Looper.getMainLooper()).idle();
        MessageLinkDialogFragment menu = (MessageLinkDialogFragment) links.getChildFragmentManager().findFragmentByTag("bottomMenu");
        Screenshots.save(menu.requireDialog().getWindow().getDecorView(), "link_menu");
        assertShown(menu.requireView().findViewById(R.id.tv_copy));
        assertShown(menu.requireView().findViewById(R.id.tv_see_in_chat));
        assertEquals("https://wiki.example.com/a",
                ((android.widget.TextView) menu.requireView().findViewById(R.id.tv_name)).getText().toString());
    }

    /** Turning the phone while another search page is open: the search screen's kept views go with the old activity. */
    @Test
    public void turningThePhoneOnAnotherPageKeepsNoViewsOfTheOldScreen() {
        ActivityController<MessageSearchActivity> controller = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent(app, MessageSearchActivity.class)).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHost);
        MessageSearchFragment search = (MessageSearchFragment) host.getChildFragmentManager().getFragments().get(0);
        SearchBindingViewModel kept = new ViewModelProvider(search).get(SearchBindingViewModel.class);
        search.binding.ivPictures.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(kept.getBinding());
    }
}
