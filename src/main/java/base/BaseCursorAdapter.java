package base;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a cursor: one item per row, the item id taken from the _id column.
 * Subclasses make the holders and bind each one to its row.
 */
public abstract class BaseCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;
    public Cursor cursor;
    public int rowIdColumn = -1;

    public BaseCursorAdapter(Context context, Cursor cursor, int flags) {
        this.context = context;
        swapCursor(cursor);
    }

    public abstract VH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void bindView(VH holder, Context context, Cursor cursor);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (cursor == null || !cursor.moveToPosition(position)) {
            throw new IllegalStateException("No cursor row at position " + position);
        }
        bindView(holder, context, cursor);
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        if (cursor != null && rowIdColumn >= 0 && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }
        return RecyclerView.NO_ID;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** Replaces the cursor and returns the old one, which is not closed. */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        cursor = newCursor;
        rowIdColumn = newCursor == null ? -1 : newCursor.getColumnIndex("_id");
        notifyDataSetChanged();
        return old;
    }

    /** Replaces the cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = swapCursor(newCursor);
        if (old != null) {
            old.close();
        }
    }
}
