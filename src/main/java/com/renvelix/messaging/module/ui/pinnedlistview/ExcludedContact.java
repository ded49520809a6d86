/*
 * Parcelable record for a contact row: a name, a phone number, a lookup key, a photo URI, and
 * selected, excluded and hidden flags. Only the name and phone cross the parcel. They are written
 * in that order and read back in the same order by the parcel constructor, so the flags return as
 * false and the lookup key and URI return as null after unparceling.
 */
package com.renvelix.messaging.module.ui.pinnedlistview;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ExcludedContact implements Parcelable {

    public boolean selected = false;
    public boolean excluded = false;
    public boolean hidden = false;
    public String phone;
    public String lookupKey;
    public Uri photoUri;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or the name and
     * phone swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
    }

    public String name;

    public ExcludedContact() {

    }

    public ExcludedContact(Parcel source) {
        this.name = source.readString();
        this.phone = source.readString();
    }

    @Override
    public String toString() {
        return "ExcludedContact{" +
                "mContactName = " + this.name +
                "mContactPhone = " + this.phone +
                '}';
    }

    public static final Creator<ExcludedContact> CREATOR = new Creator<ExcludedContact>() {
        @Override
        public ExcludedContact createFromParcel(Parcel source) {
            return new ExcludedContact(source);
        }

        @Override
        public ExcludedContact[] newArray(int size) {
            return new ExcludedContact[size];
        }
    };
}
