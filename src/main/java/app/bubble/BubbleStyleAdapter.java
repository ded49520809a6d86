/*
 * Feeds a two-row RecyclerView preview of chat bubbles, one incoming and one outgoing, keeping
 * every style choice in public fields. The setters only store values; within this class only
 * addMessages calls notifyDataSetChanged, so a change made through a setter shows on screen at the
 * next rebind. Each bind hands all stored choices to BubbleStyleViewHolder, which decides between
 * these values and theme defaults.
 */
package app.bubble;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import font.picker.FontItem;

import java.util.ArrayList;
import java.util.List;

public class BubbleStyleAdapter extends RecyclerView.Adapter<BubbleStyleViewHolder> {

    /**
     * -1 tells the holder to load the bubble drawable from the current theme instead of indexing
     * ThemeManager's bubble arrays.
     */
    public int bubbleStyleIndex=-1;

    /**
     * 0 means no override and leaves the theme's tint in place; the outgoing bubble color and both
     * text colors use 0 the same way.
     */
    public int incomingBubbleColor=0;

    public int incomingTextColor;

    public ItemClickListener itemClickListener;

    public int outgoingBubbleColor=0;

    public int outgoingTextColor;

    public int selectedRow=0;
    /**
     * Row whose selection indicator is shown; -1 matches neither row, so both indicators start
     * hidden.
     */
    public int selectedPosition = -1;
    /**
     * -1 keeps the theme text size; typefaceIndex uses -1 the same way to fall back to the font
     * field or the theme typeface.
     */
    public int textSize =-1;
    public int defaultStyle =0;

    public int typefaceIndex =-1;
    /**
     * Read by position in onBindViewHolder, so it must hold at least two entries before the list
     * binds, or get throws.
     */
    public final List<String> messages = new ArrayList<>();

    public FontItem font;

    // Each position has its own view type: 0 is the incoming bubble, 1 the outgoing one.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setBubbleStyleIndex(int bubbleStyleIndex) {
        this.bubbleStyleIndex = bubbleStyleIndex;
    }

    /**
     * Appends rather than replaces, and with the fixed count of 2 only the first two entries are
     * shown, so new preview text needs clearMessages first.
     */
    public void addMessages(List<String> messages) {
        for (int i = 0; i < messages.size(); i++) {
            this.messages.add(messages.get(i));
        }
        notifyDataSetChanged();
    }

    public void clearMessages() {
        messages.clear();
    }

    public void setBubbleColors(int outgoingBubbleColor, int incomingBubbleColor, int selectedRow) {
        this.outgoingBubbleColor = outgoingBubbleColor;
        this.incomingBubbleColor = incomingBubbleColor;
        this.selectedRow = selectedRow;
    }

    public void setTextColors(int outgoingTextColor, int incomingTextColor, int selectedRow) {
        this.outgoingTextColor = outgoingTextColor;
        this.incomingTextColor = incomingTextColor;
        this.selectedRow = selectedRow;
    }

    public void setTypefaceIndex(int typefaceIndex) {
        this.typefaceIndex = typefaceIndex;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFont(FontItem font) {
        this.font = font;
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, the incoming and outgoing samples, matching the view types returned
        // by getItemViewType.
        return 2;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void onBindViewHolder(@NonNull BubbleStyleViewHolder holder, int position) {
        holder.bind(messages.get(position), selectedPosition, position, outgoingTextColor, incomingTextColor, selectedRow, bubbleStyleIndex, textSize, typefaceIndex, font, outgoingBubbleColor, incomingBubbleColor);
    }

    @Override
    @NonNull
    public BubbleStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type, which equals the position, chooses the inflated layout in
        // BubbleStyleViewHolder.create.
        return BubbleStyleViewHolder.create(parent, itemClickListener,viewType);
    }
}
