// Stand-in for the launcher-client AIDL callback (Google's launcher client is not served): the one call the overlay makes.
package com.google.android.libraries.launcherclient;

/** Told how far the -1 screen is scrolled in: 0 hidden, 1 fully shown. */
public interface IScrollCallback {
    void onOverlayScrollChanged(float progress);
}
