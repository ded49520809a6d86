package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.testing.QueryOnlyProvider;
import app.testing.Screenshots;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.core3.MessengerStart;
import com.renvelix.messaging.module.ui.pinnedlistview.ExcludedContact;

/** The phone-contacts list: contacts show sorted by name, and a picked one goes back with its number. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ContactsListActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    /** The device's phone numbers. */
    public static class Phones extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{2, "+1 555 0102", "bob", null});
            cursor.addRow(new Object[]{1, "+1 555 0101", "Alice", null});
            return cursor;
        }
    }

    @Before
    public void start() {
        MessengerStart.start(app);
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    /** The list opened from a share, once its contacts have loaded. */
    ContactsListActivity openList() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent share = new Intent(app, ContactsListActivity.class).putExtra("from_share_to_contacts_list", true);
        ContactsListActivity screen = Robolectric.buildActivity(ContactsListActivity.class, share).setup().get();
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Filters the list by the text and waits until the results are published. */
    static void filter(ContactsListActivity screen, String text) throws InterruptedException {
        boolean[] done = {false};
        screen.contactsAdapter.getFilter().filter(text, count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void picksAContactFromTheSortedList() throws InterruptedException {
        ContactsListActivity screen = openList();
        ListView list = screen.findViewById(android.R.id.list);
        Screenshots.save(screen, "contacts_list");
        assertEquals("Alice", screen.contacts.get(0).name);
        list.performItemClick(null, 1, 1);

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("bob", shadow.getResultIntent().getStringExtra("name"));
        assertEquals("+15550102", shadow.getResultIntent().getStringExtra("number"));
    }

    @Test
    public void filteringAgainWithTheSameTextShowsTheChangedContacts() throws InterruptedException {
        ContactsListActivity screen = openList();
        ListView list = screen.findViewById(android.R.id.list);
        filter(screen, "a");
        assertEquals(1, list.getCount());

        ExcludedContact amy = new ExcludedContact();
        amy.name = "Amy";
        amy.phone = "+15550103";
        java.util.ArrayList<ExcludedContact> changed = new java.util.ArrayList<>(screen.contacts);
        changed.add(1, amy);
        screen.contactsAdapter.setContacts(changed);
        filter(screen, "a");

        assertEquals(2, list.getCount());
        assertEquals("Amy", ((ExcludedContact) list.getItemAtPosition(1)).name);
    }
}
