/*
 * Builds message search queries through a LoaderManager and hands each resulting cursor to a
 * listener. init registers this object as the callbacks for one loader id, with a bundle naming
 * the binding's tag. onCreateLoader reads that tag and the search parameters from the loader
 * arguments, then chooses between a query over one conversation's messages and an overview query
 * across conversations. Each later callback first checks that the tag is still bound, and
 * unregisterListeners drops the listener and destroys the loader.
 */
package app.search;

import app.support.AppLog;
import app.support.StringUtils;

import app.binding.Binding;
import app.binding.BindableComponent;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

import database.DataModel;
import app.data.QueryCursorLoader;

public class SearchLoaderCallbacks extends BindableComponent implements LoaderManager.LoaderCallbacks<Cursor> {
    public final Context context;
    public SearchResultListener listener;
    public LoaderManager loaderManager;
    public int loaderId;
    /**
     * Raw search text from the latest onCreateLoader call, passed back with every finished load.
     */
    public String searchContent;

    /**
     * Column lists for the two query shapes: resultColumns name columns of the derived table t,
     * and searchColumns use the aliases A for parts, B for messages and C for conversations.
     */
    public static class SearchQueryColumns {
        public static final String[] resultColumns = new String[] {
                "t.conversation_id",
                "t.text",
                "t.conversation_name",
                "t.conversation_icon",
                "t.message_id",
                "t.message_status",
                "t.received_timestamp",
                "t.message_blocked",
                "t.send_destination",
                "MAX(priority) priority"
        };

        public static final String[] searchColumns = new String[] {
                "C._id",
                "A.text",
                "C.name",
                "C.icon",
                "A.message_id",
                "B.message_status",
                "B.received_timestamp",
                "B.is_blocked",
                "C.send_destination"
        };
    }

    public interface SearchResultListener {
        void onSearchResult(final Cursor cursor, final String searchQuery);
    }

    public SearchLoaderCallbacks(final Context context, final SearchResultListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public void init(final LoaderManager loaderManager, final Binding<SearchLoaderCallbacks> binding, int loaderId) {
         this.loaderId = loaderId;
         Bundle args =  new Bundle();
         // Only the binding tag goes into these arguments, so a loader created from them has no
         // search text, conversation id or lookup key.
         args.putString("bindingId", binding.getTag());
         this.loaderManager = loaderManager;
         loaderManager.initLoader(loaderId,args,this);
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {// Create a new Loader with the given id.
        // Without arguments there is no binding tag to check, so no loader is made.
        if (args == null) {
            return null;
        }
        final String bindingId = args.getString("bindingId");
        searchContent = args.getString("search_content");
        // Quotes are doubled so the value stays inside the SQL string literal
        final String escapedContent = searchContent != null ? searchContent.replace("'","''") : null;
        final String searchConversationId = args.getString("search_conversation_id");
        final String lookupKey = args.getString("search_lookup_key");

        // A conversation id selects the query over one conversation, while a lookup key narrows
        // the overview query to one participant.
        boolean isDetailedSearch = !TextUtils.isEmpty(searchConversationId);
        boolean isFilteredSearch = !TextUtils.isEmpty(lookupKey);
        if (isBound(bindingId)) {
            if(isDetailedSearch) {
                final String[] projection = SearchQueryColumns.searchColumns;
                // Matches nothing; it stays in place when the search text is empty or only spaces,
                // so that case yields an empty cursor rather than every message.
                String selection = " 1 = 0";
                String[] selectionArgs = new String[]{searchConversationId};
                if (!TextUtils.isEmpty(StringUtils.removeSpaces(escapedContent))) {
                    // %s writes the search text as given.
                    selection = String.format("C._id IS NOT NULL AND A.content_type in ('text/plain','text/html','application/vnd.wap.xhtml+xml') AND A.text LIKE '%%%s%%' AND B.is_blocked = 0", escapedContent)
                            + " AND C._id = ?" ;
                } else {
                    // With the selection left at 1 = 0 there is no ? to bind, so the argument
                    // array is dropped as well.
                    selectionArgs = null;
                }
                // Joins the parts, messages and conversations tables, returns one row per matching
                // part, excludes message statuses 0 and 3, and puts the newest first.
                return new QueryCursorLoader(bindingId, context,
                        DataModel.getInstance().getDatabase(),
                        "parts A LEFT JOIN messages B, " +
                                "conversations C ON A.message_id = B._id AND A.conversation_id = C._id",
                        projection,
                        selection+" AND B.message_status <> 0 AND B.message_status <> 3",
                        selectionArgs, /* selectionArgs */
                        null, /* groupBy */
                        null, /* having */
                        "B.received_timestamp DESC");
            } else {
                // Matches conversation names and message texts, one row per conversation
                final String table = String.format("(SELECT A._id conversation_id, A.snippet_text text, A.name conversation_name, A.icon conversation_icon, B._id message_id,B.message_status,B.received_timestamp, B.is_blocked message_blocked,A.send_destination send_destination, A.participant_lookup_key participant_lookup_key, 0 priority" +
                        " FROM conversations A, messages B ON A.latest_message_id = B._id" +
                        " WHERE A.name LIKE '%%%s%%' AND B.is_blocked = 0" +
                        " UNION SELECT C._id conversation_id, A.text text, C.name conversation_name, C.icon conversation_icon, B._id message_id,B.message_status, B.received_timestamp, B.is_blocked message_blocked, C.send_destination send_destination, C.participant_lookup_key participant_lookup_key,1 priority" +
                                " FROM parts A LEFT JOIN messages B, conversations C ON A.message_id = B._id AND A.conversation_id = C._id WHERE C._id IS NOT NULL AND A.content_type in ('text/plain','text/html','application/vnd.wap.xhtml+xml') AND A.text LIKE '%%%s%%' AND B.is_blocked = 0 GROUP BY C._id" +
                                ") t ", escapedContent, escapedContent);
                final String[] projection;
                // MAX(priority), combined with grouping by conversation_id, folds a conversation
                // matched both by name (priority 0) and by text (priority 1) into one row.
                final String[] resultColumns = SearchQueryColumns.resultColumns;
                projection = resultColumns;
                String partFilter = " 1 = 0";
                String sortBy = "t.received_timestamp DESC";
                List<String> partFilters = new ArrayList<>();
                String[] partFilterArgs = null;
                // The lookup key becomes the only selection argument, binding the single ? that
                // case 0 adds to the filter.
                if (isFilteredSearch) {
                    partFilterArgs = new String[1];
                    partFilterArgs[0] = lookupKey;
                    partFilters.add(lookupKey);
                }
                if (!partFilters.isEmpty()) {
                    partFilterArgs = partFilters.toArray(new String[0]);
                }
                // Only loader id 0 builds a query here; any other id falls through and returns
                // null.
                switch (id) {
                    case 0: {
                        String lookupFilter = null;
                        if(isFilteredSearch) {
                            lookupFilter = "t.participant_lookup_key = ?";
                        }
                        // Blank text with a key gives t.participant_lookup_key = ? AND 1 = 0,
                        // which returns no rows while still using the one argument; blank text
                        // without a key keeps 1 = 0; text with a key gives
                        // t.participant_lookup_key = ?; text without a key leaves null, so only
                        // the status filter remains.
                        if (TextUtils.isEmpty(StringUtils.removeSpaces(escapedContent))) {
                            if (lookupFilter != null) {
                                partFilter = lookupFilter + " AND  1 = 0";
                            }
                        } else {
                            partFilter = lookupFilter;
                        }
                        // The status filter is appended in every case, so rows with status 0 or 3
                        // are always left out.
                        partFilter = !TextUtils.isEmpty(partFilter) ? (partFilter + " AND t.message_status <> 0 AND t.message_status <> 3") : "t.message_status <> 0 AND t.message_status <> 3";
                        String groupBy = "t.conversation_id";
                        return new QueryCursorLoader(bindingId, context,
                                DataModel.getInstance().getDatabase(),
                                table,
                                projection,
                                partFilter,
                                partFilterArgs, /* selectionArgs */
                                groupBy, /* groupBy */
                                null, /* having */
                                sortBy);
                    }
                }
            }} else {
            // Reached when the binding tag is no longer bound; a warning is logged and null is
            // returned.
            AppLog.warn("MessagingApp",  "Loader created after unbinding");
        }
        return null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The loader carries the binding tag it was created with, so a loader whose binding has
        // gone delivers nothing.
        if (isBound(((QueryCursorLoader) loader).getBindingId())) {
            if (listener != null) {
                // A null cursor and a null query let the listener stop using the earlier cursor,
                // which the reset makes unavailable.
                listener.onSearchResult(null, null);
                return;
            }
        }
        AppLog.warn("MessagingApp",  "Loader reset after unbinding");
    }

    @Override
    public void unregisterListeners() {
        // Because loaderManager is nulled after the loader is destroyed, a second call only clears
        // the listener.
        listener = null;
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
            loaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (isBound(((QueryCursorLoader) loader).getBindingId())) {
            // Pairs the cursor with the text recorded in onCreateLoader, so the listener knows
            // which query the rows answer.
            listener.onSearchResult(data, searchContent);
        } else {
            AppLog.warn("MessagingApp",  "Loader finished after unbinding");
        }
    }
}
