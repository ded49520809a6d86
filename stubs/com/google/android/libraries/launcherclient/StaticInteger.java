// Stand-in for the launcher-client option holder (Google's launcher client is not served): an int box.
package com.google.android.libraries.launcherclient;

public class StaticInteger {
    public final int mData;

    public StaticInteger(int data) {
        mData = data;
    }
}
