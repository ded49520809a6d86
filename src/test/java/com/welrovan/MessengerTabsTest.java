package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.contact.ContactFragment;
import com.renvelix.messaging.module.ui.contact.ContactFragmentTest;
import com.renvelix.messaging.module.ui.contact.ContactSearchActivity;
import com.renvelix.messaging.module.ui.conversation.ConversationActivity;
import com.renvelix.messaging.module.ui.conversation.list.ArchivedConversationListActivity;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListFragment;
import com.renvelix.messaging.module.ui.message.MessageFragment;
import com.renvelix.messaging.module.ui.popup.SmsPopupActivity;
import com.welrovan.guide.ui.GuideActivity;
import com.welrovan.overlay.OverlayFragment;
import com.welrovan.overlay.R;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.base.ConversationNavigator;
import app.overlay.OverlayScrollView;
import app.support.BackgroundExecutor;
import app.support.NotificationActions;
import app.support.SettingsStore;
import app.testing.Screenshots;
import blocker.BlockerManager;
import bottommenu.MenuItemView;
import database.BlockChecker;
import database.DataModel;

/** The -1 screen's Messages and Contacts tabs, reached from the home activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessengerTabsTest {

    /** A GSM SMS-DELIVER PDU from the given number with the given (plain ASCII) text. */
    static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        out.write(from.length());
        out.write(0x81);
        for (int i = 0; i < from.length(); i += 2) {
            int low = from.charAt(i) - '0';
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | low);
        }
        out.writeBytes(new byte[]{0x00, 0x00, 0x52, 0x21, 0x01, 0x21, 0x43, 0x00, 0x00});
        out.write(text.length());
        int acc = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xff);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(acc & 0xff);
        }
        return out.toByteArray();
    }

    /** Hands an SMS to the receiver the manifest declares, as the phone does, and waits until it is stored. */
    static void deliver(String from, String text) throws InterruptedException {
        long before = messageCount();
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{pdu(from, text)}).putExtra("format", "3gpp"));
        await(() -> messageCount() > before);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
    }

    /** Starts the home activity and brings the -1 screen in, as a message notification does. */
    static LauncherActivity openMessenger() {
        GuideActivity.Companion.setFirstStart(false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .setAction(NotificationActions.ACTION_GO_CONVERSATION);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OverlayScrollView overlay = activity.getLauncherOverlay().overlayHelper.overlayView;
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            overlay.computeScroll();
        }
        return activity;
    }

    static OverlayFragment overlay(LauncherActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OverlayFragment) {
                return (OverlayFragment) fragment;
            }
        }
        throw new AssertionError("no -1 screen");
    }

    static long messageCount() {
        return DatabaseUtils.queryNumEntries(DataModel.getInstance().getDatabase().getDatabase(), "messages");
    }

    static MessageFragment messagesTab(LauncherActivity activity) throws InterruptedException {
        OverlayFragment home = overlay(activity);
        await(() -> home.findChildFragment(MessageFragment.class) != null);
        return (MessageFragment) home.findChildFragment(MessageFragment.class);
    }

    /** A row of a list, laid out on the screen's width when its screen has not laid it out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getHeight() > 0) {
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void addPhoneContact(long id, String name, String number) {
        // contact_id, display_name, photo, number, type, label, lookup, _id, sort_key, starred
        ContactFragmentTest.PhoneContacts.phones.add(new Object[]{id, name, null, number, 2, null, "lk" + id,
                id * 10, name, 0});
    }

    @Before
    public void phoneContacts() {
        ContactFragmentTest.PhoneContacts.phones.clear();
        Robolectric.setupContentProvider(ContactFragmentTest.PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS);
    }

    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void tabsShowContactsAndConversationsWithNamesSnippetsAndUnreadCounts() throws Exception {
        addPhoneContact(1, "Alice Reed", "5551111");
        addPhoneContact(2, "Bob Stone", "5552222");
        LauncherActivity activity = openMessenger();
        OverlayFragment home = overlay(activity);
        // The Contacts tab lists the phone's contacts (and keeps the app's copy of them).
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_contact);
        await(() -> home.findChildFragment(ContactFragment.class) != null);
        ContactFragment contacts = (ContactFragment) home.findChildFragment(ContactFragment.class);
        await(() -> contacts.contactListAdapter != null && contacts.contactListAdapter.delegate.getContactCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity.getLauncherOverlay().overlayHelper.overlayView, "contacts_tab");

        deliver("5551111", "Hello there");
        deliver("5552222", "Meeting moved to 3");
        deliver("5552222", "Room 4B");
        deliver("5553333", "Call me back");
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MessageFragment messages = messagesTab(activity);
        await(() -> messages.adapter.getItemCount() == 3);
        View bob = row(messages.binding.list, 1);
        TextView snippet = bob.findViewById(R.id.conversation_snippet);
        await(() -> snippet.getText().length() > 0);
        Screenshots.save(activity.getLauncherOverlay().overlayHelper.overlayView, "messages_tab");
        ((com.renvelix.messaging.module.ui.conversation.list.ConversationListItemView) bob).swipeBy(-720);
        Screenshots.save(activity.getLauncherOverlay().overlayHelper.overlayView, "messages_swipe");
        assertTrue(bob.findViewById(R.id.iv_swipe_delete).getGlobalVisibleRect(new android.graphics.Rect()));

        View newest = messages.binding.list.getChildAt(0);
        assertEquals("5553333", ((TextView) newest.findViewById(R.id.conversation_name)).getText().toString());
        assertEquals("Bob Stone", ((TextView) bob.findViewById(R.id.conversation_name)).getText().toString());
        assertEquals("Room 4B", snippet.getText().toString());
        TextView badge = bob.findViewById(R.id.tv_un_read_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void markAsUnreadInTheBottomBarMakesAReadConversationUnreadAgain() throws Exception {
        deliver("5551111", "Hello there");
        ContentValues read = new ContentValues();
        read.put("read", 1);
        DataModel.getInstance().getDatabase().update("messages", read, null, null);
        LauncherActivity activity = openMessenger();
        // The Messages tab is made again on the way back from another tab; its selection still works.
        OverlayFragment home = overlay(activity);
        MessageFragment first = messagesTab(activity);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_contact);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        await(() -> home.findChildFragment(MessageFragment.class) != first);
        MessageFragment messages = messagesTab(activity);
        await(() -> messages.adapter.getItemCount() == 1);
        Supplier<TextView> badge = () -> row(messages.binding.list, 0).findViewById(R.id.tv_un_read_count);
        assertEquals(View.GONE, badge.get().getVisibility());

        row(messages.binding.list, 0).findViewById(R.id.swipeableContainer).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(activity.getLauncherOverlay().overlayHelper.overlayView, "messages_selection");
        MenuItemView markUnread = messages.menuBar.getMenuItem(4);
        assertTrue(markUnread.isVisible());
        markUnread.performClick();
        await(() -> badge.get().getVisibility() == View.VISIBLE);
        assertEquals("1", badge.get().getText().toString());
        assertFalse(messages.selectionMode);

        row(messages.binding.list, 0).findViewById(R.id.swipeableContainer).performLongClick();
        messages.menuBar.getMenuItem(0).performClick(); // Delete asks first
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "delete_dialog");
    }

    @Test
    public void openingAConversationFromTheMessagesTabClearsOnlyItsUnreadBadge() throws Exception {
        deliver("5551111", "Hello there");
        deliver("5551111", "Are you up?");
        deliver("5552222", "Meeting moved to 3");
        LauncherActivity activity = openMessenger();
        MessageFragment messages = messagesTab(activity);
        await(() -> messages.adapter.getItemCount() == 2);
        Supplier<TextView> first = () -> row(messages.binding.list, 1).findViewById(R.id.tv_un_read_count);
        Supplier<TextView> other = () -> row(messages.binding.list, 0).findViewById(R.id.tv_un_read_count);
        await(() -> "2".contentEquals(first.get().getText()));
        assertEquals("2", first.get().getText().toString());

        row(messages.binding.list, 1).findViewById(R.id.swipeableContainer).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ConversationActivity> conversation = Robolectric.buildActivity(ConversationActivity.class,
                open).setup().windowFocusChanged(true);
        conversation.get().onBackPressed();
        conversation.pause().stop().destroy();
        await(() -> first.get().getVisibility() == View.GONE);
        assertEquals(View.GONE, first.get().getVisibility());
        assertEquals(View.VISIBLE, other.get().getVisibility());
        assertEquals("1", other.get().getText().toString());
    }

    @Test
    public void conversationRowsShowContactNamesWithoutOpeningTheContactsTab() throws Exception {
        addPhoneContact(1, "Alice Reed", "5551111");
        deliver("5551111", "Hello there");
        MessageFragment messages = messagesTab(openMessenger());
        Supplier<String> name = () -> ((TextView) row(messages.binding.list, 0).findViewById(R.id.conversation_name))
                .getText().toString();
        await(() -> messages.adapter.getItemCount() == 1 && name.get().equals("Alice Reed"));
        assertEquals("Alice Reed", name.get());
    }

    @Test
    public void newMessageFindsAContactByNameBeforeTheContactsTabWasOpened() throws Exception {
        addPhoneContact(1, "Alice Reed", "5551111");
        LauncherActivity activity = openMessenger();
        MessageFragment messages = messagesTab(activity);
        messages.binding.startNewConversationButton.performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactSearchActivity.class.getName(), search.getComponent().getClassName());
        ContactSearchActivity screen = Robolectric.buildActivity(ContactSearchActivity.class, search).setup().get();

        screen.searchView.searchEdit.append("Ali");
        await(() -> screen.contactAdapter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(screen, "contact_search");
        assertEquals("Alice Reed", screen.contactAdapter.getCurrentList().get(0).getDisplayName());
    }

    @Test
    public void archivedConversationsCanBeSelectedAndUnarchived() throws Exception {
        deliver("5551111", "Hello there");
        deliver("5552222", "Old news");
        LauncherActivity activity = openMessenger();
        MessageFragment messages = messagesTab(activity);
        await(() -> messages.adapter.getItemCount() == 2);
        // Archived from the Messages tab's bottom bar.
        row(messages.binding.list, 0).findViewById(R.id.swipeableContainer).performLongClick();
        messages.menuBar.handleMenuItemClick(messages.menuBar.popupMenu.getMenu().findItem(R.id.action_archive));
        await(() -> messages.adapter.getItemCount() == 1);

        ConversationNavigator.getInstance().openArchived(activity);
        ArchivedConversationListActivity archived = Robolectric.buildActivity(ArchivedConversationListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ConversationListFragment list = archived.conversationListFragment;
        await(() -> list.adapter.getItemCount() == 1);
        Screenshots.save(archived, "archived");
        // A long press starts selection mode, whose menu unarchives.
        row(list.requireView().findViewById(android.R.id.list), 0).findViewById(R.id.swipeableContainer)
                .performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(archived, "archived_selection");
        Menu menu = archived.<Toolbar>findViewById(R.id.toolbar).getMenu();
        assertTrue(menu.performIdentifierAction(R.id.action_unarchive, 0));
        await(() -> list.adapter.getItemCount() == 0);
        assertEquals(0, list.adapter.getItemCount());
        await(() -> messages.adapter.getItemCount() == 2);
        assertEquals(2, messages.adapter.getItemCount());
    }

    @Test
    public void receivedMessageShowsInThePopupOnlyWhenItsSettingIsOn() throws Exception {
        deliver("5551111", "Hello there");
        ThreadPoolExecutor receiving = BackgroundExecutor.getInstance().executor;
        await(() -> messageCount() == 1 && receiving.getActiveCount() == 0);
        assertNull(shadowOf(app).peekNextStartedActivity());

        SettingsStore.getDefault().putBoolean("sms_popup_window_pref_key", true);
        deliver("5552222", "See you at noon");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(SmsPopupActivity.class.getName(), popup.getComponent().getClassName());
        MessageData message = popup.getParcelableExtra("message_data");
        assertEquals("See you at noon", message.getMessageText());
        Screenshots.save(Robolectric.buildActivity(SmsPopupActivity.class, popup).setup().get(), "sms_popup");

        // A blocked sender's message stays out of the popup.
        BlockChecker.addBlocker(DataModel.getInstance().getDatabase(), "5559999", 0);
        deliver("5559999", "Win a prize");
        await(() -> receiving.getActiveCount() == 0);
        assertNull(shadowOf(app).peekNextStartedActivity());
        BlockerManager.getInstance().blockedEntities.clear();
    }
}
