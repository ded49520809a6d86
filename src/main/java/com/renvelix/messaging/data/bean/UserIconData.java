/*
 * Carries an avatar Uri with a contact id, lookup key and normalized destination, and crosses
 * Android component boundaries as a Parcelable. The id, key and destination setters only fill an
 * empty field, while the avatar Uri can be replaced at any time.
 */
package com.renvelix.messaging.data.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UserIconData implements Parcelable {

    public static final Creator<UserIconData> CREATOR = new Creator<UserIconData>() {
        @Override
        public UserIconData createFromParcel(Parcel source) {
            return new UserIconData(source);
        }

        @Override
        public UserIconData[] newArray(int size) {
            return new UserIconData[size];
        }
    };

    private Uri avatarUri;

    private long contactId;

    private String contactLookupKey;

    private String normalizedDestination;

    public UserIconData() {
        super();
    }

    public void setContactId(long contactId) {
        // Only the first nonzero id sticks: setContactId(5) then setContactId(7) leaves 5, but a 0
        // keeps the field open for a later value.
        if (this.contactId == 0L) {
            this.contactId = contactId;
        }
    }

    public void setContactLookupKey(String contactLookupKey) {
        if (this.contactLookupKey == null) {
            this.contactLookupKey = contactLookupKey;
        }
    }

    public void setNormalizedDestination(String normalizedDestination) {
        if (this.normalizedDestination == null) {
            this.normalizedDestination = normalizedDestination;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order Uri, long, string, string must match the reads in the Parcel constructor, or
        // fields come back shifted.
        dest.writeParcelable(avatarUri, flags);
        dest.writeLong(contactId);
        dest.writeString(contactLookupKey);
        dest.writeString(normalizedDestination);
    }

    /**
     * Assigns fields directly, so restored values are already locked against the fill-once
     * setters.
     */
    public UserIconData(Parcel input) {
        avatarUri = (Uri) input.readParcelable(Uri.class.getClassLoader());
        contactId = input.readLong();
        contactLookupKey = input.readString();
        normalizedDestination = input.readString();
    }

    public Uri getAvatarUri() { return avatarUri; }
    public long getContactId() { return contactId; }
    public String getContactLookupKey() { return contactLookupKey; }

    public String getNormalizedDestination() {
        return normalizedDestination;
    }

    public void setAvatarUri(Uri value) {
        avatarUri = value;
    }
}
