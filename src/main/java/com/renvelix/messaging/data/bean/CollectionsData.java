/*
 * Loads collected messages through a LoaderManager cursor loader and hands each cursor to a
 * listener while this component is bound. init saves the manager and loader id and starts the
 * loader with the binding tag in its arguments. onCreateLoader builds a BindingCursorLoader over
 * the collections URI only while that tag is bound, and the finish and reset callbacks check the
 * tag again before calling the listener. unregisterListeners clears the listener and destroys the
 * loader, so init has to run again before another load. CollectedMessagesQuery holds the
 * projection, the column indexes that match it, and the sort order.
 */
package com.renvelix.messaging.data.bean;

import app.support.AppLog;

import app.binding.Binding;
import app.binding.BindableComponent;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BindingCursorLoader;

public class CollectionsData extends BindableComponent 
        implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_COLLECTED_MESSAGES = 0;

    /**
     * Bundle key under which init passes the binding tag, so each loader callback can ask isBound
     * whether the load still belongs to a live binding.
     */
    public static final String BINDING_ID = "bindingId";

    public interface OnCollectionsDataLoadedListener {
        void onCollectionsDataLoaded(Cursor data);
    }

    private final Context mContext;
    private OnCollectionsDataLoadedListener mListener;

    private LoaderManager mLoaderManager;
    /**
     * Saved by init so that unregisterListeners destroys the same loader that was started.
     */
    private int loaderId;
    
    public CollectionsData(Context context, 
            OnCollectionsDataLoadedListener listener) {
        mListener = listener;
        mContext = context;
    }


    /**
     * Initialize the loader used by this data.
     *
     * @param loaderManager The loader manager to use for the loader.
     * @param binding The binding for this data
     * @param loaderId The id of the loader to create
     */
    public void init(LoaderManager loaderManager, Binding<CollectionsData> binding, int loaderId) {
        // Store away the loader manager and create the loader
        this.loaderId = loaderId;
        Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getTag());
        mLoaderManager = loaderManager;
        // LoaderManager.initLoader reuses an existing loader with this id instead of creating a
        // new one, so onCreateLoader only runs when no such loader exists.
        loaderManager.initLoader(loaderId, args, this);
    }
    
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Without arguments there is no binding tag to check, so no loader is created.
        if (args == null) {
            return null;
        }
        final String bindingId = args.getString(BINDING_ID);
        if (isBound(bindingId)) {
            return new BindingCursorLoader(bindingId, mContext,
                    MessagingContentProvider.COLLECTIONS_URI,
                    CollectedMessagesQuery.PROJECTION, null, null,
                    CollectedMessagesQuery.SORT_KEY);
        } else {
            AppLog.warn("MessagingApp", "Loader created after unbinding");
            return null;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The cast relies on every loader for this component coming from onCreateLoader above.
        final String bindingId = ((BindingCursorLoader) loader).getBindingId();
        if (isBound(bindingId)) {
            if(mListener != null) {
                // Passing null tells the listener that the previous cursor is no longer valid.
                mListener.onCollectionsDataLoaded(null);
                return;
            }
        }
        // This warning is also logged when the tag is still bound but the listener has already
        // been cleared.
        AppLog.warn("MessagingApp", "Loader reset after unbinding");
    }
    
    @Override
    public void unregisterListeners() {
        mListener = null;

        // Shutdown the loaders so that their callbacks don't attempt to update the UI on the
        // unbound fragment once loading is completed
        if (mLoaderManager != null) {
            // Destroying the loader stops later callbacks from reaching a fragment that is no
            // longer bound.
            mLoaderManager.destroyLoader(loaderId);
            mLoaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        final String bindingId = ((BindingCursorLoader) loader).getBindingId();
        if (isBound(bindingId)) {
            // Updating the data after binding will update the screen.
            mListener.onCollectionsDataLoaded(data);
        } else {
            AppLog.warn("MessagingApp", "Loader finished after unbinding");
        }

    }
    
    /**
     * The query for the collected messages cursor loader.
     */
    public static class CollectedMessagesQuery {
        /**
         * Left joins keep every collection row even when its message or conversation row is
         * missing; in that case the M and C columns come back null.
         */
        public static final String JOINED_TABLE_NAME = "collections_v2 P "
                + "LEFT JOIN messages M ON P.message_id = M._id "
                + "LEFT JOIN conversations C ON P.conversation_id = C._id";

        /**
         * The order of this array defines the INDEX constants below; for example M.is_blocked sits
         * at position 11, which is INDEX_MESSAGE_BLOCKED.
         */
        public static final String[] PROJECTION = new String[] {
                "P._id",
                "P.part_id",
                "P.message_id",
                "P.conversation_id",
                "P.text",
                "P.uri",
                "P.content_type",
                "P.timestamp",
                "P.collected_time",
                "P.media_part_uri",
                "P.mms_subject",
                "M.is_blocked",
                "C.name",
                "P.conversation_name"
        };

        public static final int INDEX_ID = 0;
        public static final int INDEX_PART_ID = 1;
        public static final int INDEX_MESSAGE_ID = 2;
        public static final int INDEX_CONVERSATION_ID = 3;
        public static final int INDEX_TEXT = 4;
        public static final int INDEX_URI = 5;
        public static final int INDEX_CONTENT_TYPE = 6;
        public static final int INDEX_RECEIVED_TIMESTAMP = 7;
        public static final int INDEX_COLLECTED_TIMESTAMP = 8;
        public static final int INDEX_MEDIA_PART_URI = 9;
        public static final int INDEX_MMS_SUBJECT = 10;
        public static final int INDEX_MESSAGE_BLOCKED = 11;
        /**
         * Index 12 reads the conversation's current name through the join, while index 13 reads
         * the name stored on the collection row itself.
         */
        public static final int INDEX_CONVERSATION_NAME = 12;
        public static final int INDEX_CONVERSATION_NAME_PRESERVED = 13;

        /**
         * Sorts by collected time, so the most recently collected message comes first.
         */
        public static final String SORT_KEY = "P.collected_time DESC";
    }
}
