/*
 * Pairs a blocked address with an integer kind. isExactMatch and isPrefixMatch test that kind
 * against 1 and 2, equals and hashCode cover both fields, and the parcel form writes the address
 * first, then the kind.
 */
package com.renvelix.messaging.module.ui.blocker.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Data entity for a blocked address and the kind of match it uses
 */
public class BlockerEntity implements Parcelable {



    public String address;
    public int kind;


    /**
     * Reads the address before the kind, the same order in which writeToParcel writes them.
     */
    public BlockerEntity(Parcel in) {
        address = in.readString();
        kind = in.readInt();
    }

    public BlockerEntity(String address, int kind) {
        this.address = address;
        this.kind = kind;
    }

    public String getAddress() {
        return this.address;
    }


    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final BlockerEntity that = (BlockerEntity) object;

        // The address is compared null-safely, so two entities that both have a null address and
        // the same kind are equal.
        return Objects.equals(address, that.address) &&
                kind == that.kind;

    }

    @Override
    public int hashCode() {
        return Objects.hash(address, kind);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeInt(kind);
    }

    /**
     * Only kind 2 is a prefix match and only kind 1 an exact match; any other value makes both
     * methods return false.
     */
    public boolean isPrefixMatch(){
        return kind == 2;
    }

    public boolean isExactMatch(){
        return kind == 1;
    }

    public static final Creator<BlockerEntity> CREATOR = new Creator<BlockerEntity>() {
        @Override
        public BlockerEntity createFromParcel(Parcel in) {
            return new BlockerEntity(in);
        }

        @Override
        public BlockerEntity[] newArray(int size) {
            return new BlockerEntity[size];
        }
    };

}
