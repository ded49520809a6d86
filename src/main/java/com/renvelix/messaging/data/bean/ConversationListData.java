package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.util.HashSet;

import app.binding.BindableComponent;
import app.binding.Binding;
import app.support.AppLog;
import database.BindingCursorLoader;
import database.DataModel;

/**
 * The conversations of one list (the inbox, the archive, the private box or the blocked ones) and
 * the blocked numbers, loaded in the background and handed to the listener whenever they change.
 */
public class ConversationListData extends BindableComponent implements LoaderManager.LoaderCallbacks<Cursor> {

    public interface ConversationListDataListener {
        void onConversationListCursorUpdated(ConversationListData data, Cursor cursor);

        void setBlockedParticipantsAvailable(boolean blockedAvailable);
    }

    public static final int CONVERSATION_LIST_LOADER = 1;
    public static final int BLOCKED_PARTICIPANTS_LOADER = 2;
    public static final String BINDING_ID = "bindingId";

    public final Context context;
    public ConversationListDataListener listener;
    public final boolean archivedMode;
    public final boolean privateMode;
    public final boolean blockedMode;
    public LoaderManager loaderManager;
    public final HashSet<String> blockedParticipants = new HashSet<>();
    public boolean firstLoadCompleted;
    public boolean scrolledToNewestConversation;

    public ConversationListData(Context context, ConversationListDataListener listener, boolean archivedMode,
            boolean privateMode, boolean blockedMode) {
        this.context = context;
        this.listener = listener;
        this.archivedMode = archivedMode;
        this.privateMode = privateMode;
        this.blockedMode = blockedMode;
    }

    public void init(LoaderManager loaderManager, Binding<ConversationListData> binding) {
        binding.ensureBound(this);
        Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        this.loaderManager = loaderManager;
        loaderManager.initLoader(CONVERSATION_LIST_LOADER, args, this);
        loaderManager.initLoader(BLOCKED_PARTICIPANTS_LOADER, args, this);
    }

    /** The blocked list shows blocked conversations, the private box its own; the others neither. */
    public String getSelection() {
        if (blockedMode) {
            return "block_status = ?";
        }
        if (privateMode) {
            return "private_status = ? AND block_status = ?";
        }
        return "archive_status = ? AND private_status = ? AND block_status = ?";
    }

    public String[] getSelectionArgs() {
        if (blockedMode) {
            return new String[]{"1"};
        }
        if (privateMode) {
            return new String[]{"1", "0"};
        }
        return new String[]{archivedMode ? "1" : "0", "0", "0"};
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String bindingId = args.getString(BINDING_ID);
        if (id == CONVERSATION_LIST_LOADER) {
            return new ConversationListLoader(bindingId, context, getSelection(), getSelectionArgs());
        }
        return new BindingCursorLoader(bindingId, context, MessagingContentProvider.PARTICIPANTS_URI,
                new String[]{"normalized_destination"}, "blocked = ?", new String[]{"1"}, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (!isBound(((BindingCursorLoader) loader).getBindingId())) {
            AppLog.warn("MessagingApp", "Conversation list loader finished after unbinding");
            return;
        }
        if (loader.getId() == CONVERSATION_LIST_LOADER) {
            firstLoadCompleted = true;
            listener.onConversationListCursorUpdated(this, cursor);
        } else {
            blockedParticipants.clear();
            if (cursor != null) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    blockedParticipants.add(cursor.getString(0));
                }
            }
            listener.setBlockedParticipantsAvailable(!blockedParticipants.isEmpty());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (!isBound(((BindingCursorLoader) loader).getBindingId()) || listener == null) {
            return;
        }
        if (loader.getId() == CONVERSATION_LIST_LOADER) {
            listener.onConversationListCursorUpdated(this, null);
        } else {
            blockedParticipants.clear();
            listener.setBlockedParticipantsAvailable(false);
        }
    }

    public HashSet<String> getBlockedParticipants() {
        return blockedParticipants;
    }

    /** The app keeps its own store, so the list counts as synced once it has loaded. */
    public boolean getHasFirstSyncCompleted() {
        return firstLoadCompleted;
    }

    public void setScrolledToNewestConversation(boolean scrolledToNewestConversation) {
        this.scrolledToNewestConversation = scrolledToNewestConversation;
    }

    @Override
    public void unregisterListeners() {
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(CONVERSATION_LIST_LOADER);
            loaderManager.destroyLoader(BLOCKED_PARTICIPANTS_LOADER);
            loaderManager = null;
        }
    }

    /**
     * Reads the list from the database and reloads when the conversations change (the data layer
     * tells observers of the conversations URI).
     */
    public static class ConversationListLoader extends BindingCursorLoader {
        public final ForceLoadContentObserver observer = new ForceLoadContentObserver();

        public ConversationListLoader(String bindingId, Context context, String selection, String[] selectionArgs) {
            super(bindingId, context, MessagingContentProvider.CONVERSATIONS_URI, ConversationListItemData.PROJECTION,
                    selection, selectionArgs, ConversationListItemData.SORT_ORDER);
        }

        @Override
        public Cursor loadInBackground() {
            Cursor cursor = DataModel.getInstance().getDatabase().query(
                    ConversationListItemData.getConversationListView(), getProjection(), getSelection(),
                    getSelectionArgs(), null, null, getSortOrder());
            cursor.getCount();
            cursor.registerContentObserver(observer);
            cursor.setNotificationUri(getContext().getContentResolver(), getUri());
            return cursor;
        }
    }
}
