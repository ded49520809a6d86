package content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The app's calls into content providers, made through the given resolver.
 */
public class ContentOps {

    private ContentOps() {
    }

    public static Cursor query(Context context, ContentResolver resolver, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static Uri insert(Context context, ContentResolver resolver, Uri uri, ContentValues values) {
        return resolver.insert(uri, values);
    }

    public static int update(Context context, ContentResolver resolver, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        return resolver.update(uri, values, selection, selectionArgs);
    }

    public static int delete(Context context, ContentResolver resolver, Uri uri, String selection,
            String[] selectionArgs) {
        return resolver.delete(uri, selection, selectionArgs);
    }
}
