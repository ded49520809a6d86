package restore;

import app.core3.AppHolder;

/**
 * Where the restore page takes its backup from: the local backup folder (the default) or Google Drive.
 */
public class RestoreSource {
    public static final String KEY = "pref_restore_source";

    public static boolean isGoogleDrive() {
        return AppHolder.getInstance().getPreferences().getInt(KEY, 0) == 1;
    }

    public static boolean isLocal() {
        return !isGoogleDrive();
    }

    public static void useGoogleDrive() {
        AppHolder.getInstance().getPreferences().putInt(KEY, 1);
    }

    public static void useLocal() {
        AppHolder.getInstance().getPreferences().putInt(KEY, 0);
    }
}
