/*
 * Connects an androidx LoaderManager to a cursor query and hands the results to a CursorListener.
 * init stores the manager and starts a loader, passing the binding's tag in its arguments.
 * onCreateLoader builds a BindingCursorLoader only while that tag is still bound, and the load
 * callbacks pass either the cursor or null to the listener. unregisterListeners drops the listener
 * and the manager, so it ends the link.
 */
package app.search;

import app.binding.Binding;
import app.binding.BindableComponent;
import app.support.Assertions;

import database.BindingCursorLoader;

import com.renvelix.messaging.data.MessagingContentProvider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class ContactsLoaderCallbacks extends BindableComponent implements
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The column order is the index contract for anyone reading the cursor: position 0 is c._id
     * and position 8 is cov._id under the alias cov_id. Reordering or inserting a column shifts
     * every index after it.
     */
    public static final String[] PROJECTION = new String[] {
        /* 0 */ "c._id",
        /* 1 */ "c.contact_id",
        /* 2 */ "c.display_name",
        /* 3 */ "c.data2",
        /* 4 */ "c.data3",
        /* 5 */ "c.data1",
        /* 6 */ "c.photo_thumb_uri",
        /* 7 */ "cov.participant_lookup_key",
        /* 8 */ "cov._id cov_id",
    };

    public LoaderManager loaderManager;
    public final Context context;
    public CursorListener listener;

    public ContactsLoaderCallbacks(Context context, CursorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The binding tag travels in the Bundle under "bindingId" so onCreateLoader can check it. The
     * manager is kept so unregisterListeners can destroy the loader later.
     */
    public void init(LoaderManager loaderManager, Binding<ContactsLoaderCallbacks> binding, int loaderId) {
        Bundle args = new Bundle();
        args.putString("bindingId", binding.getTag());

        this.loaderManager = loaderManager;
        loaderManager.initLoader(loaderId, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String bindingId = args.getString("bindingId");

        // Returning null for an unbound tag means no query runs for a stale binding.
        if (isBound(bindingId)) {
            Uri uri = MessagingContentProvider.addButton;
            // No selection is applied, so every row at the uri is loaded, newest first by
            // cov.sort_timestamp.
            return new BindingCursorLoader(bindingId, context, uri, PROJECTION, null, null,
                    "cov.sort_timestamp DESC");
        } else {
            return null;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        BindingCursorLoader cursorLoader =
                (BindingCursorLoader) loader;
        Assertions.assertTrue(isBound(cursorLoader.getBindingId()));
        if (listener != null) {
            // Passing null tells the listener to drop the cursor it was given, because the loader
            // is releasing its data.
            listener.onCursorReady(null);
        }
    }

    @Override
    public void unregisterListeners() {
        // With the listener cleared, any later reset callback skips it through the null check in
        // onLoaderReset.
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
            loaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        BindingCursorLoader cursorLoader =
                (BindingCursorLoader) loader;
        Assertions.assertTrue(isBound(cursorLoader.getBindingId()));
        listener.onCursorReady(data);
    }

    /**
     * Receives the loaded cursor, or null when the loader resets.
     */
    public interface CursorListener {
        void onCursorReady(Cursor cursor);
    }
}
