/*
 * Holds one contact search result in public mutable fields, with getters, a formatted timestamp
 * and value equality over all eight fields.
 */
package app.search;

import app.support.TimeFormatter;

import java.util.Objects;

public class ContactEntry {
    public int contactId;
    public int kind;
    public int rank;
    public long timestamp;
    public String name;
    public String phone;
    public String photoUri;
    public boolean starred;

    public ContactEntry(int contactId, int kind, int rank, long timestamp,
                        String name, String phone, String photoUri, boolean starred) {
        this.contactId = contactId;
        this.kind = kind;
        this.rank = rank;
        this.timestamp = timestamp;
        this.name = name;
        this.phone = phone;
        this.photoUri = photoUri;
        this.starred = starred;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    public boolean isStarred() {
        return starred;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public int getRank() {
        return rank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Formats through TimeFormatter on every call and caches nothing, so a changed timestamp shows
     * up in the next result.
     */
    public String getTimestampText() {
        return TimeFormatter.format(timestamp).toString();
    }

    /**
     * All eight fields must match, and Objects.equals lets null strings compare equal. Two entries
     * with the same contactId but a different rank or timestamp are therefore unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactEntry)) return false;
        ContactEntry that = (ContactEntry) other;
        return contactId == that.contactId
                && kind == that.kind
                && rank == that.rank
                && timestamp == that.timestamp
                && starred == that.starred
                && Objects.equals(name, that.name)
                && Objects.equals(phone, that.phone)
                && Objects.equals(photoUri, that.photoUri);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal entries get equal hashes.
     * Changing a public field after the entry is placed in a HashSet or used as a HashMap key
     * leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(contactId, kind, rank, timestamp, name, phone, photoUri, starred);
    }
}
