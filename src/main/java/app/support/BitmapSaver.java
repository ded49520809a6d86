package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps images the app made (such as a map snapshot to send) as PNG files in its cache.
 */
public class BitmapSaver {

    /** The saved image's uri, or null when it cannot be written. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "images");
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            ConsentDialogManager.ensureDir(dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
