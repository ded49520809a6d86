package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.binding.BindableComponent;
import app.binding.Binding;
import database.BindingCursorLoader;

/**
 * The phone's contacts with their numbers, loaded from the contacts provider and handed to the
 * listener whenever they change.
 */
public class ContactPickerData extends BindableComponent implements LoaderManager.LoaderCallbacks<Cursor> {

    public interface ContactPickerDataListener {
        void onAllContactsCursorUpdated(Cursor cursor);

        void onFrequentContactsCursorUpdated(Cursor cursor);

        void onContactCustomColorLoaded(ContactPickerData data);
    }

    /** A conversation has one other party. */
    public static final int MAX_PARTICIPANTS = 1;
    public static final int ALL_CONTACTS_LOADER = 1;
    public static final String BINDING_ID = "bindingId";

    public final Context context;
    public ContactPickerDataListener listener;
    public LoaderManager loaderManager;

    public ContactPickerData(Context context, ContactPickerDataListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static boolean isTooManyParticipants(int count) {
        return count > MAX_PARTICIPANTS;
    }

    public void init(LoaderManager loaderManager, Binding<ContactPickerData> binding) {
        binding.ensureBound(this);
        Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        this.loaderManager = loaderManager;
        loaderManager.initLoader(ALL_CONTACTS_LOADER, args, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new BindingCursorLoader(args.getString(BINDING_ID), context,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactData.getsRemoteProjection(), null, null,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (isBound(((BindingCursorLoader) loader).getBindingId())) {
            listener.onAllContactsCursorUpdated(cursor);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (isBound(((BindingCursorLoader) loader).getBindingId()) && listener != null) {
            listener.onAllContactsCursorUpdated(null);
        }
    }

    @Override
    public void unregisterListeners() {
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(ALL_CONTACTS_LOADER);
            loaderManager = null;
        }
    }
}
