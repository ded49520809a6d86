/*
 * Loads participant rows from MessagingContentProvider through a BindingCursorLoader and hands
 * each resulting cursor to a CursorListener. The expected order is: construct with a listener,
 * then call init to register the loader under the binding's tag. After that, the LoaderManager
 * calls onCreateLoader, onLoadFinished and onLoaderReset. unregisterListeners ends the cycle by
 * dropping the listener and destroying the loader. createParticipant turns the current row of a
 * delivered cursor into a TypedParticipantItem.
 */
package drarorio;

import app.support.Assertions;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.binding.Binding;
import app.binding.BindableComponent;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BindingCursorLoader;

public class ConversationLoaderCallbacks extends BindableComponent implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface CursorListener {
        void onCursorUpdated(Cursor cursor);
    }

    /**
     * Columns come from two aliased tables, P and A. TypedParticipantItem looks up a column named
     * type, which the final entry supplies.
     */
    public static final String[] PROJECTION = new String[]{
            "P._id",
            "P.sub_id",
            "P.sim_slot_id",
            "A.address",
            "P.send_destination",
            "P.display_destination",
            "P.full_name",
            "P.first_name",
            "P.profile_photo_uri",
            "P.contact_id",
            "P.lookup_key",
            "P.blocked",
            "P.private",
            "P.subscription_color",
            "P.subscription_name",
            "P.contact_destination",
            "A.type"
    };

    public final Context context;
    /**
     * Remembered so that unregisterListeners destroys the same loader that init started.
     */
    public int loaderId;
    public LoaderManager loaderManager;
    public ConversationLoaderCallbacks.CursorListener listener;

    public ConversationLoaderCallbacks(final Context context,
                                       final CursorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads whichever row the cursor is positioned on, so the caller must move the cursor first.
     */
    public TypedParticipantItem createParticipant(Cursor cursor) {
        return new TypedParticipantItem(cursor);
    }

    /**
     * The binding tag travels in the loader args so that onCreateLoader can check whether this
     * component is still bound before it builds a loader.
     */
    public void init(final LoaderManager supportLoaderManager,
                     final Binding<ConversationLoaderCallbacks> binding,
                     final int loaderId) {
        this.loaderId = loaderId;
        final Bundle args = new Bundle();
        args.putString("bindingId", binding.getTag());
        loaderManager = supportLoaderManager;
        loaderManager.initLoader(loaderId, args, this);
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString("bindingId");
        // When isBound rejects the tag, null is returned and the LoaderManager gets no loader, so
        // no results are delivered for a stale binding.
        if (this.isBound(bindingId)) {
            return new BindingCursorLoader(bindingId, this.context, MessagingContentProvider.CONTENT_URI, PROJECTION, null, null, null);
        }
        return null;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor cursor) {
        // The cast holds because onCreateLoader only ever creates BindingCursorLoader instances.
        final BindingCursorLoader cursorLoader = (BindingCursorLoader) loader;
        final String bindingId = cursorLoader.getBindingId();
        Assertions.assertTrue(this.isBound(bindingId));
        this.listener.onCursorUpdated(cursor);
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public void onLoaderReset(@NonNull final Loader<Cursor> loader) {
        final BindingCursorLoader cursorLoader = (BindingCursorLoader) loader;
        final String bindingId = cursorLoader.getBindingId();
        if (this.isBound(bindingId) && this.listener != null) {
            // A null cursor tells the listener to drop its reference to the old cursor, which the
            // loader is releasing.
            this.listener.onCursorUpdated(null);
        }
    }

    @Override
    public void unregisterListeners() {
        // The listener is cleared before destroyLoader, so that any onLoaderReset triggered by the
        // destroy sees a null listener and skips the callback.
        this.listener = null;
        if (this.loaderManager != null) {
            this.loaderManager.destroyLoader(this.loaderId);
            this.loaderManager = null;
        }
    }
}
