// Stand-in for SafeDK's logger (calls its build-time instrumentation left in the code; not served): logs to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
