/*
 * Copies contacts from a picker loader into the local database on a background task and hands the
 * resulting local cursors to a listener. Each constructor binds a ContactPickerData loader that
 * reports back to the controller. When a sync is awaited, an all-contacts update cancels any
 * running ContactSyncTask and starts a new one with that cursor. On completion, syncCallback
 * forwards two of the loaded cursors, clears awaitingSync and calls notifyDataChanged. cancelSync
 * unbinds the loader and cancels a running task.
 */
package app.contacts.sync;

import app.support.AppLog;
import app.support.SettingsStore;

import app.binding.Binding;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.google.common.annotations.VisibleForTesting;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactPickerData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import database.DataModel;
import database.DatabaseWrapper;
import data.ConfigSync;

import app.core3.AppHolder;

public class ContactSyncController implements ContactPickerData.ContactPickerDataListener {
    public final ContactPickerData.ContactPickerDataListener dataListener;
    /**
     * Starts true so the first all-contacts update starts a sync. syncCallback clears it after
     * each delivery, and a later update sets it again only while the config sync is initialized.
     */
    public boolean awaitingSync = true;
    /**
     * Only the Fragment constructor's callback sets this; the activity variant never does.
     */
    public boolean contactsLoaded = false;
    public final SyncResultCallback syncCallback;
    /**
     * The most recently started task. It is cancelled before being replaced, so at most one
     * started task is left uncancelled.
     */
    public ContactSyncTask pendingSyncTask;
    @VisibleForTesting
    public final Binding<ContactPickerData> contactLoader;

    public ContactSyncController(FragmentActivity activity, final ContactPickerData.ContactPickerDataListener listener) {
        contactLoader = Binding.wrap(this);
        dataListener = listener;
        DataModel dataModel = DataModel.getInstance();
        LoaderManager manager = LoaderManager.getInstance(activity);
        contactLoader.bind(dataModel.createContactPickerData(activity, this));
        // Binding comes first so that getData returns the picker data just created, which is then
        // initialized with the activity's loader manager.
        contactLoader.getData().init(manager, contactLoader);
        // Runs from the task's onPostExecute, on the main thread. The two IM-related cursors in
        // the map are not passed on. If the task failed before filling the map, both get calls
        // return null and the listener receives null cursors.
        syncCallback = map -> {
            if (dataListener != null) {
                dataListener.onAllContactsCursorUpdated(map.get(ContactSyncTask.ALL_CONTACTS_KEY));
                dataListener.onFrequentContactsCursorUpdated(map.get(ContactSyncTask.FREQUENT_CONTACTS_KEY));
            }

            awaitingSync = false;

            notifyDataChanged();
        };
    }

    public ContactSyncController(Fragment fragment, final ContactPickerData.ContactPickerDataListener listener) {
        contactLoader = Binding.wrap(this);
        dataListener = listener;
        DataModel dataModel = DataModel.getInstance();
        LoaderManager manager = LoaderManager.getInstance(fragment);
        contactLoader.bind(dataModel.createContactPickerData(fragment.getContext(), this));
        contactLoader.getData().init(manager, contactLoader);
        // Same as the activity variant, except that it also sets contactsLoaded after notifying.
        syncCallback = map -> {
            if (dataListener != null) {
                dataListener.onAllContactsCursorUpdated(map.get(ContactSyncTask.ALL_CONTACTS_KEY));
                dataListener.onFrequentContactsCursorUpdated(map.get(ContactSyncTask.FREQUENT_CONTACTS_KEY));
            }

            awaitingSync = false;

            notifyDataChanged();

            contactsLoaded = true;
        };


    }

    public void cancelSync() {
        if (contactLoader.isBound()) {
            contactLoader.unbind();
        }
        // Cancelling with interruption routes the task to onCancelled(result), which closes any
        // cursors instead of delivering them.
        if (pendingSyncTask != null && !pendingSyncTask.isCancelled()) {
            pendingSyncTask.cancel(true);
        }
    }

    @Override
    public void onAllContactsCursorUpdated(Cursor cursor) {
        // While no sync is awaited, an update only marks one as awaited (when the config sync
        // state is initialized) and is otherwise ignored.
        if (!awaitingSync && AppHolder.getInstance().getConfigSync().isInitialized()) {
            // Re-arms only. For example, after a sync has delivered, the first update with the
            // config sync initialized just sets the flag, and the next update starts the sync.
            awaitingSync = true;
            return;
        } else if (!awaitingSync) {
            return;
        }

        // The loader must still be bound when a sync starts.
        contactLoader.ensureBound();

        // Kick off contact sync
        if (pendingSyncTask != null && !pendingSyncTask.isCancelled()) {
            pendingSyncTask.cancel(true);
        }
        // A new task is built each time because an AsyncTask instance can execute only once.
        pendingSyncTask = new ContactSyncTask(syncCallback);
        pendingSyncTask.execute(cursor);
    }

    @Override
    public void onFrequentContactsCursorUpdated(Cursor cursor) {
        // No-op.
    }

    @Override
    public void onContactCustomColorLoaded(ContactPickerData newBinding) {
        // The update must come from the bound loader.
        contactLoader.ensureBound(newBinding);

        if (dataListener != null) {
            dataListener.onContactCustomColorLoaded(newBinding);
        }
    }

    /**
     * The config sync is null-checked here before use.
     */
    public final void notifyDataChanged() {
        // Notify the config sync state that the data changed.
        final ConfigSync.Callback configSync =
                AppHolder.getInstance().getConfigSync();
        if (configSync != null) {
            configSync.onConfigChanged();
        }
        // The conversations take the names of the contacts just copied.
        AppHolder.getInstance().warmUp();
    }

    /**
     * Copies the given contacts into the local database and loads the local contact cursors.
     */
    public static class ContactSyncTask extends android.os.AsyncTask<Cursor, Void, Map<String, Cursor>> {
        public final SyncResultCallback callback;

        /**
         * Private, but the enclosing controller's callbacks can still read these keys because
         * nested classes share access.
         */
        private static final String ALL_CONTACTS_KEY = "ALL_CONTACTS";
        private static final String FREQUENT_CONTACTS_KEY = "FREQUENT_CONTACTS";
        //Contacts without an IM account
        private static final String No_IM_CONTACTS = "No_IM_CONTACTS";
        //Contacts with an IM account
        private static final String IM_CONTACTS = "IM_CONTACTS";
        public ContactSyncTask(SyncResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public Map<String, Cursor> doInBackground(Cursor[] cursors) {
            // Collects the id of every copied row. These ids are then passed to
            // ContactData.deleteContactsByIds.
            final Set<Long> loadedContactsIds = new HashSet<>();
            AppLog.debug("MessagingApp", "doContactSyncing..");
            final Map<String, Cursor> cursors2 = new HashMap<>();
            // Only the first cursor passed to execute is read.
            final Cursor loadedContacts = cursors[0];
            final DatabaseWrapper db = DataModel.getInstance().getDatabase();

            db.beginTransaction();
            try {
                // Load the cursor from data store and put everything in the local database cache.
                if (loadedContacts != null) {
                    // Rewinds the cursor so the loop starts at the first row, even if the loader
                    // or a listener has already moved it.
                    loadedContacts.moveToPosition(-1);
                    while (loadedContacts.moveToNext()) {
                        final ContactData contact = ContactData.bindRemote(loadedContacts);
                        loadedContactsIds.add(contact.getContactId());
                        contact.getInsertStatement(db).executeInsert();
                    }
                }

                // Delete contacts missing from new cursor
                ContactData.deleteContactsByIds(db, loadedContactsIds);


                // Load cursor from local contact
                cursors2.put(ALL_CONTACTS_KEY, ContactData.getDistinctContacts(db));

                // Load cursor from starred contact
                cursors2.put(FREQUENT_CONTACTS_KEY, ContactData.getStarredContact(db));
                cursors2.put(No_IM_CONTACTS, ContactData.getIMAccountEmptyContact(db));
                cursors2.put(IM_CONTACTS, ContactData.getIMAccountContact(db));

                // This is reached only if every step above succeeded. If any step throws, both
                // this call and the settings flag are skipped, and the map returned may be empty
                // or only partly filled.
                db.setTransactionSuccessful();

                SettingsStore.getDefault().putBoolean("key_contact_been_synced", true);
            } catch (final Exception e) {
                e.printStackTrace();
                AppLog.debug("MessagingApp", "Exception occurs when syncing contacts");
            } finally {
                db.endTransaction();
            }

            // The map is returned even after a failure, so the callback still runs, possibly with
            // missing keys.
            return cursors2;
        }

        @Override
        public void onPostExecute(Map<String, Cursor> result) {
            super.onPostExecute(result);

            // Deliver the loaded cursors
            if (callback != null) {
                callback.onSyncResult(result);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onCancelled(Map<String, Cursor> result) {
            if (result != null) {
                for (Cursor c : result.values()) {
                    if (c != null) {
                        c.close();
                    }
                }
            }
            super.onCancelled(result);
        }
    }

    /**
     * Receives the cursors loaded by a contact sync.
     */
    public interface SyncResultCallback {
        void onSyncResult(final Map<String, Cursor> cursors) ;
    }
}
