/*
 * Runs SQLite queries for message parts joined to their conversation and message, and hands each
 * resulting Cursor to a PartSearchListener. A caller first calls init or initWithSearch. These
 * store the loader id and manager, then pass LoaderManager a Bundle holding the binding tag and an
 * optional conversation id. onCreateLoader turns the loader id into a content-type filter and the
 * Bundle into extra WHERE terms. Results and resets reach the listener only while isBound accepts
 * the tag carried by the QueryCursorLoader. unregisterListeners drops the listener and destroys
 * the loader.
 */
package com.renvelix.messaging.module.ui.message.search.data;

import app.support.AppLog;
import app.support.Assertions;

import app.binding.BindableComponent;

import app.binding.Binding;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

import app.data.QueryCursorLoader;
import database.DataModel;

/**
 * Part loader implementation
 */

public class PartSearchLoaderCallbacks extends BindableComponent implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Receives each finished cursor, or null when the loader resets and the old cursor must no
     * longer be used.
     */
    public interface PartSearchListener {
        void onPartsLoaded(Cursor cursor);
    }

    public final Context context;
    public PartSearchListener listener;
    public LoaderManager loaderManager;
    public int loaderId;

    public PartSearchLoaderCallbacks(@NonNull Context context, @NonNull PartSearchListener listener) {
        this.listener = listener;
        this.context = context;
    }


    /**
     * Like init, but also passes a conversation id so the query keeps only parts of that
     * conversation; a null or empty id adds no filter, because onCreateLoader tests it with
     * TextUtils.isEmpty.
     */
    public void initWithSearch(@NonNull LoaderManager loaderManager,
                               @NonNull Binding<PartSearchLoaderCallbacks> binding,
                               int loaderId, String conversationId) {
        this.loaderId = loaderId;
        final Bundle args = new Bundle();
        // The binding tag travels in the args and is attached to the loader, so later callbacks
        // can tell whether this binding is still live.
        args.putString("bindingId", binding.getTag());
        args.putString("search_conversation_id", conversationId);
        this.loaderManager = loaderManager;
        // initLoader reuses an existing loader with the same id instead of calling onCreateLoader
        // again, so new args take effect only for a loader not yet created.
        loaderManager.initLoader(loaderId, args, this);
    }

    public void init(@NonNull LoaderManager loaderManager,
                     @NonNull Binding<PartSearchLoaderCallbacks> binding,
                     int loaderId) {
        this.loaderId = loaderId;
        final Bundle args = new Bundle();
        args.putString("bindingId", binding.getTag());
        this.loaderManager = loaderManager;
        loaderManager.initLoader(loaderId, args, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (args == null) {
            return null;
        }

        String bindingId = args.getString("bindingId");
        String conversationId = args.getString("search_conversation_id");
        final String nameFilter = args.getString("search_lookup_key");
        boolean conversationFilter = !TextUtils.isEmpty(conversationId);
        boolean nameFilterCondition = !TextUtils.isEmpty(nameFilter);

        // Loaders are built only while the binding named in the args is still bound; otherwise the
        // method logs and falls through to return null.
        if (isBound(bindingId)) {
            String[] projection = PartSearchLoaderCallbacks.PartSearchProjection.projection;

            // Values are added in the same order as the placeholders appended below, lookup key
            // first and then conversation id, because SQLite binds ? parameters by position.
            final List<String> argsList = new ArrayList<>();
            String[] queryArgs = null;
            if (nameFilterCondition) {
                queryArgs = new String[]{
                        nameFilter
                };
                argsList.add(nameFilter);
            }
            if (conversationFilter) {
                argsList.add(conversationId);
            }

            if (argsList.isEmpty() == false) {
                queryArgs = argsList.toArray(new String[]{});
            }

            // Applied to every loader id, so rows whose message_status is 0 or 3 are left out.
            String defaultSelection = "M.message_status <> 0 AND M.message_status <> 3";

            // The loader id chooses the content-type filter: 1 text parts, 2 images, 4 videos, 8
            // any type.
            if (id == 1) {
                String typeFilterSelection = "A.content_type in ('text/plain','text/html','application/vnd.wap.xhtml+xml')";
                if (nameFilterCondition) {
                    typeFilterSelection = typeFilterSelection + " AND B.participant_lookup_key = ?";
                }
                if (conversationFilter) {
                    typeFilterSelection = typeFilterSelection + " AND A.conversation_id = ?";
                }
                typeFilterSelection = typeFilterSelection + " AND " + defaultSelection;
                // Joins parts A to conversations B and messages M, and sorts the newest parts
                // first by A.timestamp.
                return new QueryCursorLoader(bindingId, context, DataModel.getInstance().getReadableDatabase(), "parts A, conversations B, messages M ON A.conversation_id = B._id AND A.message_id = M._id", projection, typeFilterSelection, queryArgs, null, null, "A.timestamp DESC");
            } else if (id == 2) {
                // For id 2 with conversation id "7" and no lookup key, the selection becomes
                // A.content_type LIKE 'image/%' AND A.conversation_id = ? AND the two status
                // terms, with args ["7"].
                String typeFilterSelection = "A.content_type LIKE 'image/%'";
                if (nameFilterCondition) {
                    typeFilterSelection = typeFilterSelection + " AND B.participant_lookup_key = ?";
                }
                if (conversationFilter) {
                    typeFilterSelection = typeFilterSelection + " AND A.conversation_id = ?";
                }
                typeFilterSelection = typeFilterSelection + " AND " + defaultSelection;
                return new QueryCursorLoader(bindingId, context, DataModel.getInstance().getReadableDatabase(), "parts A, conversations B, messages M ON A.conversation_id = B._id AND A.message_id = M._id", projection, typeFilterSelection, queryArgs, null, null, "A.timestamp DESC");
            } else if (id == 4) {
                String typeFilterSelection = "A.content_type LIKE 'video/%'";
                if (nameFilterCondition) {
                    typeFilterSelection = typeFilterSelection + " AND B.participant_lookup_key = ?";
                }
                if (conversationFilter) {
                    typeFilterSelection = typeFilterSelection + " AND A.conversation_id = ?";
                }
                typeFilterSelection = typeFilterSelection + " AND " + defaultSelection;

                return new QueryCursorLoader(bindingId, context, DataModel.getInstance().getReadableDatabase(), "parts A, conversations B, messages M ON A.conversation_id = B._id AND A.message_id = M._id", projection, typeFilterSelection, queryArgs, null, null, "A.timestamp DESC");
            } else if (id == 8) {
                // With no type filter, the selection starts out empty; when neither filter is set
                // it is just defaultSelection and queryArgs stays null.
                String searchQuery = null;
                if (nameFilterCondition) {
                    searchQuery = "B.participant_lookup_key = ?";
                }
                if (conversationFilter) {
                    if (searchQuery != null) {
                        searchQuery = searchQuery + " AND A.conversation_id = ?";
                    } else {
                        searchQuery = "A.conversation_id = ?";
                    }
                }
                if (!TextUtils.isEmpty(searchQuery)) {
                    searchQuery = searchQuery + " AND " + defaultSelection;
                } else {
                    searchQuery = defaultSelection;
                }

                return new QueryCursorLoader(bindingId, context, DataModel.getInstance().getReadableDatabase(), "parts A, conversations B, messages M ON A.conversation_id = B._id AND A.message_id = M._id", projection, searchQuery, queryArgs, null, null, "A.timestamp DESC");
            } else {
                Assertions.fail("Unknown loader id for contact picker!");
            }
        } else {
            AppLog.warn("MessagingApp", "Loader created after unbinding the");
        }
        return null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Loaders here are created only as QueryCursorLoader by onCreateLoader, so the cast holds for
        // them.
        String bindingId = ((QueryCursorLoader) loader).getBindingId();
        // A bound component with a listener hands it null and returns; a bound component with no
        // listener falls through to the same warning as an unbound one.
        if (isBound(bindingId)) {
            if (listener != null) {
                listener.onPartsLoaded(null);
                return;
            }
        }
        AppLog.warn("MessagingApp", "Loader reset after unbinding");
    }

    @Override
    public void unregisterListeners() {
        // Clearing the listener first keeps later callbacks from reaching it; loaderManager is
        // then set to null so a second call does not destroy the loader again.
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
            loaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Same tag check as onLoaderReset, so a cursor that finishes after unbinding is logged and
        // not delivered.
        String bindingId = ((QueryCursorLoader) loader).getBindingId();
        if (isBound(bindingId)) {
            listener.onPartsLoaded(cursor);
        } else {
            AppLog.warn("MessagingApp", "Loader finished after unbinding");
        }
    }

    public static class PartSearchProjection {
        /**
         * ConversationPartEntity.fromCursor reads these columns by index in this order, so
         * reordering here shifts every field there; the aliases name the two conversation columns.
         */
        public final static String[] projection =
                {
                        "A._id", "A.message_id", "A.conversation_id", "A.timestamp",
                        "A.text", "A.uri", "A.content_type",
                        "B.name conversation_name", "B.icon conversation_icon",
                        "M.is_blocked"
                };
    }
}
