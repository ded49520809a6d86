package com.renvelix.messaging.module.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.bean.ContactData;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.testing.QueryOnlyProvider;
import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import database.DatabaseHelper;

/** The Contacts tab over the phone's contacts. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class ContactFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();

    /** The phone's contacts provider, holding the numbers this test puts in it. */
    public static class PhoneContacts extends QueryOnlyProvider {
        public static final List<Object[]> phones = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(ContactData.getsRemoteProjection());
            for (Object[] phone : phones) {
                cursor.addRow(phone);
            }
            return cursor;
        }
    }

    @Before
    public void start() {
        SubApplication.appContext = app;
        MessagingAppImpl.create(app, app);
        PhoneContacts.phones.clear();
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @After
    public void resetStatics() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.appContext = null;
        DatabaseHelper.instance = null;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void contactsTabListsThePhonesContactsInAlphabeticalOrder() throws Exception {
        // contact_id, display_name, photo, number, type, label, lookup, _id, sort_key, starred
        PhoneContacts.phones.add(new Object[]{2, "Bob Stone", null, "555-2222", 2, null, "lk2", 20, "Bob Stone", 0});
        PhoneContacts.phones.add(new Object[]{1, "Alice Reed", null, "555-1111", 2, null, "lk1", 10, "Alice Reed", 0});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactFragment contacts = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();

        await(() -> contacts.contactListAdapter.delegate.getContactCount() == 2);
        android.view.View screen = host.getWindow().getDecorView();
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        RecyclerView list = contacts.contactListAdapter.list;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.contact_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(List.of("Alice Reed", "Bob Stone"), names);
        assertTrue(contacts.contactListAdapter.list.headerView != null);
    }
}
