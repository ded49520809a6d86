/*
 * Keeps a contact search screen's state in LiveData fields that are created on first use, plus
 * plain fields for a lookup key and two icons. Each getter creates its LiveData when first called,
 * and each setter goes through that getter, so values can be set in any order. runSearch reads the
 * current query, cancels any earlier background query, and starts a contacts query whose cursor
 * becomes the new contacts list.
 */
package app.search;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.UserIconData;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;

import java.util.List;

import app.support.ContentQueries;

public class ContactSearchViewModel extends ViewModel {
    public String lookupKey;
    public MutableLiveData<String> query;
    public MutableLiveData<List<ContactData>> contacts;
    public MutableLiveData<Integer> resultCount;
    public MutableLiveData<List<ConversationPartEntity>> messages;
    public MutableLiveData<String> searchText;
    public MutableLiveData<Boolean> searching;
    public UserIconData userIcon;
    public UserIconData selectedIcon;
    /**
     * The last background query started by runSearch, kept so that the next search can cancel it.
     */
    public AsyncTask<Object, Void, Cursor> searchTask;
    public MutableLiveData<Boolean> loading;

    /**
     * Runs as the query's completion callback; it converts the whole cursor to ContactData and
     * replaces the contacts list with it.
     */
    private void publishContacts(final Cursor cursor) {
        List<ContactData> contactDataList = ContactData.bindLocalList(cursor);
        contacts.setValue(contactDataList);
    }

    public void setResultCount(int count) {
        if (resultCount == null) {
            // getResultCount creates the LiveData holding 0, which the next line overwrites with
            // count.
            getResultCount();
        }
        resultCount.setValue(count);
    }

    public LiveData<Boolean> getSearching() {
        if (searching == null) {
            searching = new MutableLiveData<>();
        }
        return searching;
    }

    /**
     * Reads the query and contacts fields directly rather than through their getters, so getQuery
     * and getContacts must have run first.
     */
    public void runSearch() {
        // An earlier search that is still tracked is asked to stop, with interruption, before a
        // new one begins.
        if (searchTask != null && !searchTask.isCancelled()) {
            searchTask.cancel(true);
        }
        String queryString = query.getValue();
        // An empty or null query sets contacts to null rather than an empty list, and starts no
        // query.
        if (TextUtils.isEmpty(queryString)) {
            contacts.setValue(null);
            return;
        }

        // Quotes are doubled so the value stays inside the SQL string literal
        final String escapedQuery = queryString.replace("'", "''");
        final String[] args = new String[] {escapedQuery,escapedQuery};
        // For the query ann, the added clause is AND (display_name LIKE '%ann%' OR data1 LIKE
        // '%ann%'); each %% in the format becomes one literal % wildcard, so the text matches
        // anywhere in either column.
        final String selection = ContactData.getDistinctSelection() + " AND ("
                + String.format("display_name LIKE '%%%s%%'"+" OR "+"data1 LIKE '%%%s%%'", args[0], args[1])
                + ")";
        // No selection arguments are passed because the text is already in the selection; rows are
        // sorted by sort_key, and the returned task replaces searchTask.
        searchTask = ContentQueries.queryAsync(
                "contacts",
                ContactData.getsProjection(),
                selection,
                null,
                null,
                null,
                "sort_key",
                (c) -> publishContacts(c));
    }

    public LiveData<List<ContactData>> getContacts() {
        if (contacts == null) {
            contacts = new MutableLiveData<>();
        }
        return contacts;
    }

    public LiveData<List<ConversationPartEntity>> getMessages() {
        if (messages == null) {
            messages = new MutableLiveData<>();
        }
        return messages;
    }

    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            // Starts as FALSE, while the other LiveData here, except resultCount, start with no
            // value.
            loading = new MutableLiveData<>(Boolean.FALSE);
        }
        return loading;
    }

    public MutableLiveData<String> getQuery() {
        if (query == null) {
            query = new MutableLiveData<>();
        }
        return query;
    }

    public void setMessages(List<ConversationPartEntity> messages) {
        if (this.messages == null) {
            getMessages();
        }
        this.messages.setValue(messages);
    }

    public LiveData<Integer> getResultCount() {
        if (resultCount == null) {
            resultCount = new MutableLiveData<>();
            // Starts at 0, so observers see a count before any search reports one.
            resultCount.setValue(0);
        }
        return resultCount;
    }

    public LiveData<String> getSearchText() {
        if (searchText == null) {
            searchText = new MutableLiveData<>();
        }
        return searchText;
    }

    public void setSearchText(String text) {
        if (searchText == null) {
            getSearchText();
        }
        searchText.setValue(text);
    }

    public void setUserIcon(UserIconData userIcon) { this.userIcon = userIcon; }

    public void setSearching(boolean searching) {
        getSearching();
        this.searching.setValue(searching);
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public void setSelectedIcon(UserIconData selIcon) { this.selectedIcon = selIcon; }

    public void setLoading(boolean isLoading) { getLoading().setValue(isLoading); }

    public String getLookupKey() {
        return lookupKey;
    }

    /**
     * Returns false both when loading holds FALSE and when it holds null.
     */
    public boolean isLoading() { return getLoading().getValue() != null && getLoading().getValue(); }

    public UserIconData getUserIcon() { return userIcon; }

    public UserIconData getSelectedIcon() { return selectedIcon; }

    public void setQuery(String query) { getQuery().setValue(query); }
}
