/*
 * Holds one row of the blocked-conversation list. fromCursor copies the nine columns of the
 * cursor's current row by position, and listFromCursor walks a whole cursor into a list of such
 * entities. writeToParcel writes the same nine fields in the same order, and the Parcel
 * constructor reads them back through CREATOR. equals and hashCode both cover all nine fields.
 * Helper methods derive display values: isActive from status, isMms from type, and
 * getFormattedTimestamp through TimeFormatter.
 */
package com.renvelix.messaging.module.ui.blocker.data;

import app.support.TimeFormatter;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data entity that backs list view for blocked conversations
 */
public class BlockedItemEntity implements Parcelable {
    /**
     * Only a status of 0 counts as active; for example, a row whose column 1 holds 0 gives true,
     * and any other value gives false.
     */
    public boolean isActive() {
        return status == 0;
    }

    public int entityId;
    public int status;
    public String destination;
    public String displayName;
    public String photoUri;
    public String label;
    public long timestamp;
    public int count;
    public int type;


    /**
     * Empty constructor used by fromCursor, which then fills every field through the setters.
     */
    public BlockedItemEntity() {

    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /**
     * True only for the type values 8, 9, 106 and 107; every other type, including the default 0,
     * gives false.
     */
    public final boolean isMms() {
        return type == 8 ||
                type == 9 ||
                type == 106 ||
                type == 107;

    }

    /**
     * Reads columns by index, not by name, so the cursor must sit on a row. Its projection must
     * list the fields in this order: id, status, destination, display name, photo URI, label,
     * timestamp, count, type.
     */
    public static BlockedItemEntity fromCursor(final Cursor cursor) {
        // Fill the basic data model
        final BlockedItemEntity data = new BlockedItemEntity();
        data.setEntityId(cursor.getInt(0));
        data.setStatus(cursor.getInt(1));
        data.setDestination(cursor.getString(2));
        data.setDisplayName(cursor.getString(3));
        data.setPhotoUri(cursor.getString(4));
        data.setLabel (cursor.getString(5));
        data.setTimestamp(cursor.getLong(6));
        data.setCount(cursor.getInt(7));
        data.setType(cursor.getInt(8));


        return data;
    }

    public static List<BlockedItemEntity> listFromCursor(final Cursor cursor) {
        final List<BlockedItemEntity> itemEntities = new ArrayList<>();
        // A null cursor yields an empty list instead of failing; the cursor is not closed here, so
        // the caller still owns it.
        if (cursor == null) return itemEntities;
        // Rewinding to -1 makes the loop start at the first row, wherever the cursor was left; an
        // empty cursor gives an empty list.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            itemEntities.add(BlockedItemEntity.fromCursor(cursor));
        }
        return itemEntities;
    }
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final BlockedItemEntity that = (BlockedItemEntity) object;

        // Every field must match, with the string fields compared null-safely; because hashCode
        // hashes the same nine fields, equal entities always share a hash.
        return entityId == that.entityId &&
                status == that.status &&
                timestamp == that.timestamp &&
                count == that.count &&
                type == that.type &&
                Objects.equals(destination, that.destination) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(photoUri, that.photoUri) &&
                Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId,
                status,
                destination,
                displayName,
                photoUri,
                label,
                timestamp,
                count,
                type);
    }

    public int getCount() {
        return this.count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDestination() {
        return destination;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedTimestamp() {
        // Hands the raw timestamp to TimeFormatter and returns its text as a String.
        CharSequence charSequence = TimeFormatter.formatTimestamp(timestamp);
        return charSequence.toString();
    }

    public String getLabel() {
        return this.label;
    }

    public int getId() {
        return this.entityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The write order must match the Parcel constructor exactly, because values are read back
        // by position; swapping any two fields on one side shifts every later field.
        parcel.writeInt(entityId);
        parcel.writeInt(status);
        parcel.writeString(destination);
        parcel.writeString(displayName);
        parcel.writeString(photoUri);
        parcel.writeString(label);
        parcel.writeLong(timestamp);
        parcel.writeInt(count);
        parcel.writeInt(type);

    }

    public static final Parcelable.Creator<BlockedItemEntity> CREATOR =
            new Parcelable.Creator<BlockedItemEntity>() {
                @Override
                public BlockedItemEntity createFromParcel(final Parcel parcel) {
                    return new BlockedItemEntity(parcel);
                }

                @Override
                public BlockedItemEntity[] newArray(final int size) {
                    return new BlockedItemEntity[size];
                }
            };

    /**
     * Reads the fields in the same order that writeToParcel wrote them.
     */
    public BlockedItemEntity(final Parcel parcel) {
        entityId = parcel.readInt();
        status = parcel.readInt();
        destination = parcel.readString();
        displayName = parcel.readString();
        photoUri = parcel.readString();
        label = parcel.readString();
        timestamp = parcel.readLong();
        count = parcel.readInt();
        type = parcel.readInt();
    }
}
