/*
 * Turns cursor rows into mutable ConversationRow objects by fixed column position, and offers
 * derived flags and value equality. listFromCursor rewinds the cursor and calls fromCursor once
 * per row, gathering the results in cursor order.
 */
package app.search;

import app.support.TimeFormatter;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConversationRow {
    public int status;
    public int priority;
    public int state;
    public String label;
    public int rowId;
    public String displayName;
    public long timestamp;
    public String preview;
    public String address;

    /**
     * Reads columns by position, not by name: 0 rowId, 1 displayName, 2 preview, 3 address, 4
     * status, 5 priority, 6 timestamp, 7 state, 8 label. The cursor must already sit on a row and
     * have at least nine columns in this order.
     */
    public static ConversationRow fromCursor(Cursor cursor) {
        ConversationRow row = new ConversationRow();
        row.setRowId(cursor.getInt(0));
        row.setDisplayName(cursor.getString(1));
        row.setPreview(cursor.getString(2));
        row.setAddress(cursor.getString(3));
        row.setStatus(cursor.getInt(4));
        row.setPriority(cursor.getInt(5));
        row.setTimestamp(cursor.getLong(6));
        row.setState(cursor.getInt(7));
        row.setLabel(cursor.getString(8));
        return row;
    }

    @NonNull
    public static List<ConversationRow> listFromCursor(Cursor cursor) {
        List<ConversationRow> rows = new ArrayList<>();

        // A null cursor gives an empty list, never null.
        if (cursor != null) {
            // Moving to -1 first makes the loop start at the first row even if the cursor was
            // already advanced. The cursor ends up past the last row and is not closed here.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                rows.add(fromCursor(cursor));
            }
        }

        return rows;
    }

    public boolean isHighPriority() {
        // The threshold is inclusive: a priority of 100 is high and 99 is not.
        return priority >= 100;
    }

    public boolean isActive() {
        // Only a state of exactly 1 counts as active, so 0 or 2 do not.
        return state == 1;
    }

    public int getStatusCode() {
        return status;
    }

    public int getRowId() {
        return rowId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the preview text; the numeric status comes from getStatusCode.
     */
    public String getStatus() {
        return preview;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Formats on every call, so the text follows the current timestamp.
     */
    public String getTimestampText() {
        return TimeFormatter.format(timestamp).toString();
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Compares all nine fields, with Objects.equals letting null strings match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationRow)) return false;
        ConversationRow that = (ConversationRow) other;
        return rowId == that.rowId
                && status == that.status
                && priority == that.priority
                && timestamp == that.timestamp
                && state == that.state
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(label, that.label)
                && Objects.equals(preview, that.preview)
                && Objects.equals(address, that.address);
    }

    /**
     * Hashes the same nine fields that equals uses, in a different order, which still keeps equal
     * rows on equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rowId, displayName, preview, address,
                status, priority, label, timestamp, state);
    }
}
