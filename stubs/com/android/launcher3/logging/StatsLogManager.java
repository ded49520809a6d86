// Stand-in for AOSP Launcher3's StatsLogManager (the launcher host and its stats service are not served): events go to the log.
package com.android.launcher3.logging;

import android.util.Log;

public class StatsLogManager {

    public interface EventEnum {
        int getId();
    }

    public enum LauncherEvent implements EventEnum {
        IGNORE(-1),
        LAUNCHER_WIDGETSTRAY_BUTTON_TAP_OR_LONGPRESS(1);

        private final int mId;

        LauncherEvent(int id) {
            mId = id;
        }

        @Override
        public int getId() {
            return mId;
        }
    }

    public static class StatsLogger {
        public void log(EventEnum event) {
            Log.d("StatsLog", "event " + event + " (" + event.getId() + ")");
        }
    }

    public StatsLogger logger() {
        return new StatsLogger();
    }
}
