package com.renvelix.messaging.module.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.welrovan.overlay.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.base.ConversationNavigator;
import app.core3.MessengerStart;

/** The contact picker: a tapped contact's conversation opens and the picker closes. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class ContactPickerActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
        ContactFragmentTest.PhoneContacts.phones.clear();
        Robolectric.setupContentProvider(ContactFragmentTest.PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @After
    public void stop() {
        ContactFragmentTest.PhoneContacts.phones.clear();
        MessengerStart.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pickedContactsConversationOpensAndThePickerCloses() throws Exception {
        // contact_id, display_name, photo, number, type, label, lookup, _id, sort_key, starred
        ContactFragmentTest.PhoneContacts.phones.add(new Object[]{1, "Alice Reed", null, "555-1111", 2, null, "lk1", 10, "Alice Reed", 0});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        ContactPickerFragment fragment = (ContactPickerFragment)
                picker.getSupportFragmentManager().findFragmentById(R.id.contact_picker_fragment_container);
        await(() -> fragment.contactList.delegate.getContactCount() == 1);
        RecyclerView list = fragment.contactList.list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i) instanceof ContactListItemView ? list.getChildAt(i) : null;
        }
        assertNotNull(row);
        row.performClick();
        await(picker::isFinishing);

        assertTrue(picker.isFinishing());
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(ConversationNavigator.CONVERSATION_ACTIVITY, opened.getComponent().getClassName());
        assertNotNull(opened.getStringExtra("conversation_id"));
        assertEquals("Alice Reed", opened.getStringExtra("extra_conversation_name"));
    }
}
