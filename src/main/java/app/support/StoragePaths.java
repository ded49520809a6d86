package app.support;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.core3.AppHolder;

/**
 * Where the app keeps its files: the old folder on the shared card, the app's own external files
 * folder that replaces it, and the public backup folder.
 */
public class StoragePaths {

    public static final String legacyDir =
            new File(Environment.getExternalStorageDirectory(), "SMS Launcher").getAbsolutePath();

    public static final String targetDir = externalFilesDir(AppHolder.getInstance().getContext());

    /** Download/SMSLauncher/backup, the folder the restore screen's file chooser asks access to. */
    public static final String externalBackupDir = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), "SMSLauncher/backup").getAbsolutePath();

    public static String externalFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
