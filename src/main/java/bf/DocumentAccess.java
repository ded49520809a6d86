package bf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Storage Access Framework steps of the local backup list: ask for a folder, keep access to a file.
 */
public class DocumentAccess {

    /** Opens the system folder picker at the given folder; the chosen tree comes back to onActivityResult. */
    public static void requestAccess(Activity activity, Uri initialUri, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Keeps read and write access to the file across restarts, where the system grants it. */
    public static void takePermission(Context context, DocumentFile file) {
        try {
            context.getContentResolver().takePersistableUriPermission(file.getUri(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            // Files inside a granted tree are reached through the tree's grant.
        }
    }
}
