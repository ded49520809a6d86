package app.support;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.welrovan.overlay.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core3.AppHolder;

public class FileUtils {
    /**
     * Returns whether a file-scheme Uri points inside the data directory.
     */
    public static boolean isInAppDataDir(final Uri uri) {
        // Only file: Uris qualify; canonical paths resolve ".." and symlinks before the ancestor
        // check.
        if (!isFileScheme(uri)) {
            return false;
        }

        final File file = new File(uri.getPath());
        return isAncestor(Environment.getDataDirectory(), file);
    }

    public static boolean isAncestor(final File parent, final File child) {
        try {
            // A child equal to the parent counts as inside it. An IOException while resolving
            // paths returns false.
            final File ancestor = parent.getCanonicalFile();
            File descendant = child.getCanonicalFile();

            while (descendant != null) {
                if (ancestor.equals(descendant)) {
                    return true;
                }
                // getParentFile returns null past the root, which ends the walk.
                descendant = descendant.getParentFile();
            }
        } catch (final IOException e) {
            AppLog.errorWithTrace("MessagingApp", "Error while accessing file", e);
        }
        return false;
    }

    public static File createFileForMimeType(final File parentDir, final String mimeType)
            throws IOException {
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        // An unknown mime type gives a null extension, which string concatenation turns into a
        // ".null" suffix.
        final String extension = mime.getExtensionFromMimeType(mimeType);
        return createUniqueFile(parentDir, extension,
                MimeTypes.isImageMimeType(mimeType)
                        ? AppHolder.getInstance().getContext().getString(R.string.new_image_file_name_format)
                        : AppHolder.getInstance().getContext().getString(R.string.new_file_name_format));
    }

    /**
     * Reserves a unique filename for a new file.
     *
     * @param parentDir the directory in which the file should live
     * @param extension the extension of the file
     * @param fileFormat the format of the file as a String to be used in SimpleDateFormat
     * @return the newly created file, or null if no free name was found.
     */
    public static synchronized File createUniqueFile(final File parentDir, final String extension,
                                                      final String fileFormat) throws IOException {
        // static synchronized serializes callers in this process, so two threads cannot pick the
        // same name between exists() and createNewFile().
        final Date now = new Date(System.currentTimeMillis());

        final SimpleDateFormat dateFormat = new SimpleDateFormat(fileFormat);
        final String date = dateFormat.format(now);

        // Names run from <date>_01.<ext> to <date>_99.<ext>; the date text becomes part of a
        // format string.
        final String fileNameFormat = date + "_%02d." + extension;

        // At most 99 names per formatted timestamp; when all exist, this returns null, so callers
        // must handle null.
        for (int i = 1; i <= 99; i++) {
            final String name = (String.format(Locale.US, fileNameFormat, i));
            final File file = new File(parentDir, name);

            if (!file.exists()) {
                file.createNewFile();
                return file;
            }
        }

        AppLog.error("MessagingApp", "Too many duplicate file names: " + fileNameFormat);
        return null;
    }

    public static Uri getFileUri(final Context context, final File file) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "messenger.sms.launcher.home.screen.message.fileprovider", file);
    }

    /**
     * Returns whether the external storage is mounted.
     *
     * @return whether the external storage is mounted.
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so read-only storage returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isFileScheme(final Uri uri) {
        return TextUtils.equals(uri.getScheme(), "file");
    }
}
