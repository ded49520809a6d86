/*
 * Turns rows of a search cursor into SearchResult values, reading each column by position, and
 * attaches a Recipient built from those values. listFromCursor walks every row from the start.
 * equals and hashCode compare the nine plain fields and leave the Recipient out.
 */
package app.search;

import app.support.AddressUtils;
import app.support.MessageUtils;

import app.recipient.Recipient;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResult {
    public String displayName;
    public long messageId;
    public long conversationId;
    public String text;
    public String snippet;
    public int status;
    public String iconUri;
    public String conversationName;
    public long receivedTimestamp;

    public Recipient messageData;

    @NonNull
    public static List<SearchResult> listFromCursor(Cursor cursor) {
        List<SearchResult> searchResults = new ArrayList<>();
        if (cursor != null) {
            // Moving to before the first row makes the walk cover every row even if the cursor was
            // already read; a null cursor gives an empty list, never null.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                SearchResult result = SearchResult.fromCursor(cursor);
                searchResults.add(result);
            }
        }
        return searchResults;
    }

    /**
     * Reads positions 1 to 8 and never position 0, so the order must match the projection of the
     * query that produced the cursor.
     */
    public static SearchResult fromCursor(Cursor cursor) {
        SearchResult result = new SearchResult();
        // messageId is always 0 for a result built here.
        result.setMessageId(0);
        result.setConversationId(cursor.getLong(1));
        result.setDisplayName(cursor.getString(2));
        result.setIconUri(cursor.getString(6));
        // Column 5 goes through normalizePhoneNumber and then digitsOnly before it is stored as
        // the conversation name.
        result.setConversationName(MessageUtils.digitsOnly(MessageUtils.normalizePhoneNumber(cursor.getString(5))));
        result.setStatus(cursor.getInt(3));
        result.setText(cursor.getString(4));
        result.setSnippet(cursor.getString(7));
        result.setReceivedTimestamp(cursor.getLong(8));
        // Must come after the setters because it reads the fields they just set; the messageId it
        // passes is therefore 0.
        result.messageData = AddressUtils.createRecipientEntry(result.displayName, 40,result.conversationName,result.status,result.text,result.conversationId,result.snippet,result.messageId,result.iconUri,false);
        return result;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public Recipient getMessageData() {
        return this.messageData;
    }

    public void setReceivedTimestamp(long receivedTimestamp) {
        this.receivedTimestamp = receivedTimestamp;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setStatus(int status) { this.status = status; }

    public void setConversationId(long conversationId) {this.conversationId = conversationId;}

    public void setMessageId(long messageId) {this.messageId = messageId;}

    public long getReceivedTimestamp() {
        return receivedTimestamp;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setSnippet(String snippet) {this.snippet = snippet;}

    public void setConversationName(String conversationName) { this.conversationName = conversationName;}

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal results hash alike; messageData takes part
        // in neither.
        return Objects.hash(messageId, conversationId, displayName, iconUri, conversationName, status, text, snippet, receivedTimestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchResult that = (SearchResult) o;
        return messageId == that.messageId && conversationId == that.conversationId && status == that.status && receivedTimestamp == that.receivedTimestamp && Objects.equals(displayName, that.displayName) && Objects.equals(iconUri, that.iconUri) && Objects.equals(conversationName, that.conversationName) && Objects.equals(text, that.text) && Objects.equals(snippet, that.snippet);
    }
}
