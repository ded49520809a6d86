package com.renvelix.messaging.module.ui.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.ContactsListActivity;
import com.renvelix.messaging.module.ui.ContactsListActivityTest;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core3.MessengerStart;
import app.testing.Screenshots;
import blocker.BlockerManager;
import database.DataModel;
import dialog.CustomAlertDialog;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class BlockerActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        BlockerManager.getInstance().blockedEntities.clear();
        MessengerStart.stop();
    }

    @Test
    public void typedNumberIsBlockedAndItsMessagesAreListed() throws Exception {
        BlockerActivity blocker = Robolectric.buildActivity(BlockerActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) blocker.getSupportFragmentManager().findFragmentById(R.id.blockerNavHost);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        BlockListFragment list = (BlockListFragment) shown;

        list.requireView().findViewById(R.id.iv_add_members).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "blocker_add_dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.input_number).performClick();
        CustomAlertDialog numberDialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.getContentView()).setText("555-1234");
        numberDialog.positiveButton.performClick();
        idleUntil(() -> BlockerManager.getInstance().isNumberBlocked("5551234"));

        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "Cheap loans", 0L, -1)).get();
        MessagingContentProvider.notifyChanged();

        idleUntil(() -> list.blockedAdapter.getItemCount() == 1);
        assertEquals(1, list.blockedAdapter.getItemCount());
        assertEquals("5551234", list.blockedAdapter.items.get(0).getDestination());
        Screenshots.save(blocker, "blocker_list");
    }

    @Test
    public void keywordIsCheckedListedAndItsMessageStaysOutOfThePreview() throws Exception {
        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "See you soon", 0L, -1)).get();
        BlockerActivity blocker = Robolectric.buildActivity(BlockerActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) blocker.getSupportFragmentManager().findFragmentById(R.id.blockerNavHost);
        host.getNavController().navigate(R.id.blockerKeywordsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        KeywordsBlockerFragment keywords = (KeywordsBlockerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        keywords.requireView().findViewById(R.id.ib_add).performClick();
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        dialog.positiveButton.performClick();
        assertEquals(app.getString(R.string.blocker_should_not_be_empty_keyword), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getContentView()).setText("loan");
        dialog.positiveButton.performClick();
        idleUntil(() -> keywords.adapter.getItemCount() == 1);
        assertEquals(1, keywords.adapter.getItemCount());
        Screenshots.save(blocker, "blocker_keywords");

        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "Cheap loan", 0L, -1)).get();
        try (Cursor cursor = DataModel.getInstance().getDatabase().rawQuery(
                "SELECT snippet_text FROM conversations", null)) {
            cursor.moveToFirst();
            assertEquals("See you soon", cursor.getString(0));
        }
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        BlockListFragment list = (BlockListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> list.blockedAdapter.getItemCount() == 1);
        Screenshots.save(blocker, "blocker_list_message");
        host.getNavController().navigate(BlockListFragmentDirections.actionToBlockedMessageInfo(list.blockedAdapter.items.get(0)));
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(blocker, "blocked_message");
    }

    @Test
    public void aNewIntentOpensItsOwnBlockedMessage() {
        ActivityController<BlockerActivity> controller = Robolectric.buildActivity(BlockerActivity.class).setup();
        BlockedItemEntity item = new BlockedItemEntity();
        item.setDestination("5551234");
        item.setPhotoUri("Cheap loans");
        controller.newIntent(new Intent(app, BlockerActivity.class).putExtra("extra_message", item));
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = controller.get().findViewById(R.id.tv_message);
        assertEquals("Cheap loans", message.getText().toString());
    }

    @Test
    public void contactPickedFromContactsIsBlocked() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(ContactsListActivityTest.Phones.class, ContactsContract.AUTHORITY);
        BlockerActivity blocker = Robolectric.buildActivity(BlockerActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) blocker.getSupportFragmentManager().findFragmentById(R.id.blockerNavHost);
        BlockListFragment list = (BlockListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        list.requireView().findViewById(R.id.iv_add_members).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.from_contacts_list).performClick();
        Intent pick = shadowOf(blocker).getNextStartedActivityForResult().intent;
        ContactsListActivity contacts = Robolectric.buildActivity(ContactsListActivity.class, pick).setup().get();
        ListView rows = contacts.findViewById(android.R.id.list);
        idleUntil(() -> rows.getAdapter() != null);
        rows.performItemClick(null, 1, 1);
        shadowOf(blocker).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());

        idleUntil(() -> BlockerManager.getInstance().isNumberBlocked("+15550102"));
        assertTrue(BlockerManager.getInstance().isNumberBlocked("+15550102"));
        host.getNavController().navigate(R.id.blockedParticipantsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> ((ListView) blocker.findViewById(android.R.id.list)).getCount() > 0);
        Screenshots.save(blocker, "blocker_numbers");
    }

    static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
