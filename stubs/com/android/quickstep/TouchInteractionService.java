// Stand-in for AOSP Quickstep's TouchInteractionService (the system's recents/gesture service, not served): only its binder type.
package com.android.quickstep;

import android.os.Binder;

import com.android.launcher3.taskbar.TaskbarManager;

public class TouchInteractionService {

    public static class TISBinder extends Binder {
        private final TaskbarManager mTaskbarManager = new TaskbarManager();

        public TaskbarManager getTaskbarManager() {
            return mTaskbarManager;
        }
    }
}
