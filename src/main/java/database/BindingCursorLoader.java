package database;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * A cursor loader that remembers the binding it loads for, so results reaching a component that
 * has been unbound since can be told apart.
 */
public class BindingCursorLoader extends CursorLoader {

    public final String bindingId;

    public BindingCursorLoader(String bindingId, Context context, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        this.bindingId = bindingId;
    }

    public String getBindingId() {
        return bindingId;
    }
}
