package app.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.ConversationNavigator;

/**
 * Files and uris of message content: copies of parts, and home-screen shortcuts to conversations.
 */
public class FileUriUtils {

    /** The uri of stored content: a uri as written, or a plain file path as a file uri; null stays null. */
    public static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(path));
    }

    /**
     * Copies the content at uri into a new file of the folder, named by time and type; returns the
     * file's uri, or null when the copy failed.
     */
    public static Uri copyUriToFile(Uri uri, File directory, String contentType) {
        Context context = UiUtils.getAppContext();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
        File file = new File(directory, System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    /** Asks the launcher to pin a shortcut that opens the conversation. */
    public static void createShortcut(Context context, String name, Bitmap icon, String conversationId) {
        Intent intent = ConversationNavigator.getInstance().getConversationIntent(context, conversationId, null)
                .setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "conversation_" + conversationId)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithBitmap(icon))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
