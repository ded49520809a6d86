package app.support;

import android.content.pm.ApplicationInfo;

import app.core3.AppHolder;

/**
 * Debug mode: the debug entries of the settings and lists show only in a debuggable build.
 */
public class DebugModeHelper {

    private DebugModeHelper() {
    }

    public static boolean isDebugModeEnabled() {
        return (AppHolder.getInstance().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode() {
        return isDebugModeEnabled();
    }

    public static boolean isEnabled() {
        return isDebugModeEnabled();
    }

    public static boolean isDebugEnabled() {
        return isDebugModeEnabled();
    }

    /** This build has no debug options screen (as the conversation-list screens' showDebugOptions). */
    public static void showDebugOptions(android.app.Activity activity) {
    }
}
