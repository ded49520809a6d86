package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BindingCursorLoader;
import database.DatabaseWrapper;

/**
 * A binding's loader that queries the messaging database directly, for joins no provider URI
 * serves; it loads again whenever the provider reports a change.
 */
public class QueryCursorLoader extends BindingCursorLoader {

    public final DatabaseWrapper db;
    public final String tables;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public QueryCursorLoader(String bindingId, Context context, DatabaseWrapper db, String tables, String[] projection,
            String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        super(bindingId, context, MessagingContentProvider.BASE_URI, projection, selection, selectionArgs, orderBy);
        this.db = db;
        this.tables = tables;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
    }

    @Override
    public Cursor loadInBackground() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(tables);
        Cursor cursor = db.runQuery(builder, projection, selection, selectionArgs, groupBy, having, orderBy, null);
        if (cursor != null) {
            // Fills the window here, off the main thread.
            cursor.getCount();
            cursor.registerContentObserver(observer);
            cursor.setNotificationUri(getContext().getContentResolver(), MessagingContentProvider.BASE_URI);
        }
        return cursor;
    }
}
