/*
 * Loads participants whose private column equals 1 from the messaging content provider and hands
 * the resulting cursor to a BlockedListener. init must run first: it stores the LoaderManager and
 * starts the loader, putting the binding's tag in the loader arguments. onCreateLoader reads that
 * tag back and builds a BindingCursorLoader that carries it. Both load callbacks check the loader
 * id and that the binding is still bound before calling the listener, and a reset passes it null.
 * unregisterListeners drops the listener and destroys the loader.
 */
package com.renvelix.messaging.data.bean;

import app.support.Assertions;

import blocker.BlockedContactsLoaderCallbacks;

import app.binding.BindableComponent;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BindingCursorLoader;

import app.binding.Binding;

/**
 * Class for loading private participant data using a Cursor.
 */
@Deprecated
public class PrivateParticipantsData extends BindableComponent
        implements LoaderManager.LoaderCallbacks<Cursor> {
    // Id of the loader for private participants
    private static final int PRIVATE_PARTICIPANTS_LOADER = 1;
    /**
     * Bundle key under which init stores the binding tag and from which onCreateLoader reads it
     * back.
     */
    private static final String BINDING_ID = "bindingId";

    private final Context mContext;
    /**
     * Cleared by unregisterListeners, which is why onLoaderReset checks it for null.
     */
    private BlockedContactsLoaderCallbacks.BlockedListener mListener;
    /**
     * Kept from init so unregisterListeners can destroy the loader it started.
     */
    private LoaderManager mLoaderManager;

    public PrivateParticipantsData(final Context context,
                                   final BlockedContactsLoaderCallbacks.BlockedListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void init(final LoaderManager loaderManager,
            final Binding<PrivateParticipantsData> binding) {
        // Create a new bundle with the necessary parameters and tag it to ensure that
        // the loader will bind data directly to me.
        final Bundle bundle = new Bundle();
        // The tag travels into the loader so that later callbacks can match its getBindingId
        // against this component's binding.
        bundle.putString(BINDING_ID, binding.getTag());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(PRIVATE_PARTICIPANTS_LOADER, bundle, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle restoreArguments) {
        Assertions.check(id == PRIVATE_PARTICIPANTS_LOADER);
        final String bindingId = restoreArguments.getString(BINDING_ID);
        // If the binding from the arguments is no longer bound, null is returned and no query is
        // made.
        if (isBound(bindingId)) {
            final Uri blockedParticipantsUri = MessagingContentProvider.PARTICIPANTS_URI;
            // Selects only participant rows with private=1, with no selection arguments and the
            // provider's default sort order.
            return new BindingCursorLoader(bindingId, mContext,
                    blockedParticipantsUri, ParticipantData.ParticipantsQuery.PROJECTION, "private=1", null, null);
        }
        return null;
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        Assertions.check(loader.getId() == PRIVATE_PARTICIPANTS_LOADER);
        final BindingCursorLoader cursorLoader = (BindingCursorLoader) loader;
        Assertions.check(isBound(cursorLoader.getBindingId()));
        if (mListener != null) {
            // Passing null tells the listener the earlier cursor is going away and must not be
            // used anymore.
            mListener.onBlockedContactsLoaded(null);
        }
    }

    @Override
    public void unregisterListeners() {
        mListener = null;

        // Skips the destroy step when init was never called or this method has already run.
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(PRIVATE_PARTICIPANTS_LOADER);
            mLoaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        Assertions.check(loader.getId() == PRIVATE_PARTICIPANTS_LOADER);
        final BindingCursorLoader cursorLoader = (BindingCursorLoader) loader;
        Assertions.check(isBound(cursorLoader.getBindingId()));
        mListener.onBlockedContactsLoaded(data);
    }

    public ParticipantListItemData createParticipantListItemData(Cursor cursor) {
        // Builds the item from the row at the cursor's current position, so the caller must move
        // the cursor first.
        return new ParticipantListItemData(ParticipantData.getFromCursor(cursor));
    }
}
