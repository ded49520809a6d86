/*
 * Parcelable value pairing an address string with an int type. Both fields are written and read in
 * the same order, address then type, and the two sides must keep that order. equals and hashCode
 * both use both fields, so the same address with different types gives distinct entities. A null
 * address is allowed, since Objects.equals and Objects.hash accept null.
 */
package com.renvelix.messaging.module.ui.drarorio.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * the model of a private contact
 */
public class PrivateEntity implements Parcelable {
    public String address;
    public int type;

    public PrivateEntity(String address, int type) {
        this.address = address;
        this.type = type;
    }

    public PrivateEntity(Parcel source) {
        address = source.readString();
        // The reads mirror the order in writeToParcel; swapping either side would misread the
        // parcel.
        type = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeInt(type);
    }

    public static final Parcelable.Creator<PrivateEntity> CREATOR = new Parcelable.Creator<PrivateEntity>() {
        @Override
        public PrivateEntity createFromParcel(Parcel source) {
            return new PrivateEntity(source);
        }

        @Override
        public PrivateEntity[] newArray(int i) {
            return new PrivateEntity[i];
        }
    };

    @Override
    public int hashCode() {
        return Objects.hash(address, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // PrivateEntity.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PrivateEntity that = (PrivateEntity) o;
        return type == that.type &&
                Objects.equals(address, that.address);
    }
}
