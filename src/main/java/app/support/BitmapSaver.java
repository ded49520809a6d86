package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import emoji.EmojiEnvironment;

/**
 * Files of pictures the app writes: stickers copied for sending, map snapshots, and their sizes.
 */
public class BitmapSaver {

    /** Whether the folder that stickers and themes are written to has been set up. */
    public static boolean isAvailable() {
        return !TextUtils.isEmpty(EmojiEnvironment.rootPath);
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int read = in.read(data, off, data.length - off);
                if (read < 0) {
                    break;
                }
                off += read;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static void save(byte[] data, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(data);
        }
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns its uri, or null on failure. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "map_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
