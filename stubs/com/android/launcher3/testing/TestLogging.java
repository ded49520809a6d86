// Stand-in for AOSP Launcher3's TestLogging (test-harness event log of the launcher host, not served): writes to the log.
package com.android.launcher3.testing;

import android.util.Log;

public final class TestLogging {
    public static void recordEvent(String sequence, String event) {
        Log.d("TestLogging", sequence + ": " + event);
    }
}
