/*
 * Holds one remote backup file's byte size, display name and upload-date text, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes size, name and date in that
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Equality and hashing look only at the display name, so two entries with the same name but
 * different sizes or dates compare equal.
 */
package com.renvelix.common.google.drive.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class GoogleDriveFile implements Parcelable {
    private long mSize = 0;
    private String mDisplayName;
    private String uploadDate;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GoogleDriveFile) {
            GoogleDriveFile googleDriveFile = (GoogleDriveFile) obj;
            // TextUtils.equals treats two null names as equal, so two instances with no name set
            // are equal.
            return TextUtils.equals(mDisplayName, googleDriveFile.mDisplayName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null name hashes to 0, and equal names give equal hashes.
        return mDisplayName == null ? 0 : mDisplayName.hashCode();
    }

    public GoogleDriveFile() {

    }

    private GoogleDriveFile(Parcel in) {
        mSize = in.readLong();
        mDisplayName = in.readString();
        uploadDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSize);
        dest.writeString(mDisplayName);
        dest.writeString(this.uploadDate);
    }
    public String getDisplayName() {
        return mDisplayName;
    }

    public long getSize() {
        return mSize;
    }


    public String getUploadDate() {
        return uploadDate;
    }


    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }
    public void setSize(long size) {
        mSize = size;
    }
    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public static final Creator<GoogleDriveFile> CREATOR = new Creator<GoogleDriveFile>() {
        @Override
        public GoogleDriveFile createFromParcel(Parcel in) {

            return new GoogleDriveFile(in);
        }

        @Override
        public GoogleDriveFile[] newArray(int size) {
            return new GoogleDriveFile[size];
        }
    };




    @Override
    public String toString() {
        return "Song{" +
                "mSize=" + mSize +
                ", mDisplayName='" + mDisplayName +
                ", uploadDate='" + uploadDate +
                '}';
    }
}
