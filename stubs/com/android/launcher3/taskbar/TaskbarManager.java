// Stand-in for AOSP Launcher3's TaskbarManager (the taskbar belongs to the system launcher, which is not served).
package com.android.launcher3.taskbar;

public class TaskbarManager {

    /** A launcher setting changed; there is no taskbar to redraw here. */
    public void onUserPreferenceChanged() {
    }
}
