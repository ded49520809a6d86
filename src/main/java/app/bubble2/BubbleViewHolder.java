/*
 * Inflates one bubble style row, shows the drawable from ThemeManager.grayBubbleStyles at the
 * bound position, and forwards taps on the whole row to the adapter's listener with that position.
 */
package app.bubble2;

import theme.ThemeManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;

public class BubbleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView bubbleBg;
    public int position;
    /**
     * Fixed when the holder is built, so a listener set on the adapter afterwards is not seen by
     * this holder.
     */
    public final BubbleAdapter.OnItemClickListener listener;

    public BubbleViewHolder(View itemView, BubbleAdapter.OnItemClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(this);
        bubbleBg = itemView.findViewById(R.id.img_bubble_bg);
        this.listener = listener;
    }

    public static BubbleViewHolder create(ViewGroup parent, BubbleAdapter.OnItemClickListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bubble_style_item, parent, false);
        return new BubbleViewHolder(view, listener);
    }

    public void bind(int position) {
        // Kept so that onClick reports the position from the latest bind, since holders are reused
        // for other rows.
        this.position = position;
        bubbleBg.setImageResource(ThemeManager.grayBubbleStyles[this.position]);
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position);
    }
}
