// Stand-in for SafeDK's logger (build-time instrumentation, not a served library): writes to the log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
