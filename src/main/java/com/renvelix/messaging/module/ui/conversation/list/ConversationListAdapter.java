package com.renvelix.messaging.module.ui.conversation.list;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;

import java.util.Collections;
import java.util.List;

import selection.SelectionManager;

/**
 * The rows of a conversation list, one ConversationListItemView for each row of the cursor.
 * Payload -2 marks every row selected, -3 clears the marks, without binding the rows again.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationViewHolder> {

    public final Context context;
    public final ConversationListItemView.SwipeListener host;
    public final SelectionManager selectionManager;
    public Cursor cursor;
    public int mode;

    public ConversationListAdapter(Context context, Cursor cursor, ConversationListItemView.SwipeListener host,
                                   SelectionManager selectionManager) {
        this.context = context;
        this.cursor = cursor;
        this.host = host;
        this.selectionManager = selectionManager;
        setHasStableIds(true);
    }

    /** The swipe menu of the rows: 0 full, 1 restore only (archived), 2 and 3 other lists. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** Shows the new cursor and returns the old one, which the caller may close. */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        return old;
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        return cursor != null && cursor.moveToPosition(position) ? cursor.getLong(0) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationListItemView view = (ConversationListItemView) LayoutInflater.from(context)
                .inflate(R.layout.conversation_list_item_view, parent, false);
        return new ConversationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        if (!cursor.moveToPosition(position)) {
            return;
        }
        holder.view.setSwipeMode(mode);
        holder.view.bind(cursor, host, Collections.emptySet(), selectionManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.contains(-2)) {
            holder.view.updateSelectIcon();
        } else if (payloads.contains(-3)) {
            holder.view.resetSelectIcon();
        } else {
            onBindViewHolder(holder, position);
        }
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ConversationListItemView view;

        public ConversationViewHolder(ConversationListItemView view) {
            super(view);
            this.view = view;
        }
    }
}
