package support;

import android.content.Context;

import app.core3.AppHolder;

import java.io.File;

/**
 * Files written for debugging, such as start-up traces, in the app's external "debug" folder.
 */
public class DebugFileHelper {

    private DebugFileHelper() {
    }

    public static File getDebugFile(String name, boolean createFolder) {
        Context context = AppHolder.getInstance().getApplicationContext();
        File folder = new File(context.getExternalFilesDir(null), "debug");
        if (createFolder) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }

    /** Lets tools outside the app read the file. */
    public static void ensureReadable(File file) {
        file.setReadable(true, false);
    }
}
