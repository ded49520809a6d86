/*
 * Lists one item per entry of ThemeManager.grayBubbleStyles. Each holder shows the style at its
 * position and reports clicks by position to the listener set on the adapter. The listener must be
 * set before holders are created, since create captures it then.
 */
package app.bubble2;

import theme.ThemeManager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BubbleAdapter extends RecyclerView.Adapter<BubbleViewHolder> {

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull BubbleViewHolder bubbleViewHolder, int position) {
        bubbleViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return ThemeManager.grayBubbleStyles.length;
    }

    @NonNull
    @Override
    public BubbleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return BubbleViewHolder.create(viewGroup, this.listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
