/*
 * Renders one sample chat bubble for the style preview, inflating a send or receive layout by view
 * type and passing clicks, with the bound position, to the adapter's listener. bind layers the
 * look in a fixed order: bubble drawable from a style index or the theme, then the theme tint,
 * then the caller's tint, which replaces the theme one because a drawable keeps only one color
 * filter. Text color, typeface and size each fall back to BubbleThemeHelper when the caller passes
 * its unset marker, 0 or -1.
 */
package app.bubble;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MessageUtils;
import app.lifecycle.BubbleThemeHelper;
import font.picker.FontItem;
import theme.ThemeManager;

import com.welrovan.overlay.R;

public class BubbleStyleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set on every bind so onClick reports the row this holder currently shows, not the one it was
     * created for.
     */
    public int position;
    public ImageView selectIndicator;

    public TextView messageText;

    public RelativeLayout bubbleLayout;
    public final BubbleStyleAdapter.ItemClickListener itemClickListener;

    /**
     * Fixed at construction; decides in bind which drawable set, theme tint and text color apply.
     */
    public int viewType=0;

    public BubbleStyleViewHolder(View itemView, BubbleStyleAdapter.ItemClickListener logItemClick, int viewType) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.viewType=viewType;
        selectIndicator = itemView.findViewById(R.id.compose_item_select_indicator);
        messageText = itemView.findViewById(R.id.tv_bubble_style_dialog_send);
        bubbleLayout = itemView.findViewById(R.id.rl_bubble_style_dialog_send);

        itemClickListener = logItemClick;
    }

    /**
     * Only viewType 1 inflates the send layout; any other value inflates the receive layout.
     */
    public static BubbleStyleViewHolder create(ViewGroup parent, BubbleStyleAdapter.ItemClickListener clickListener, int viewType) {
        View rootView;
        if(viewType==1){
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demonstration_message_list_item_send, parent, false);
        }else{
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demonstration_message_list_item_recv, parent, false);

        }
        return new BubbleStyleViewHolder(rootView, clickListener,viewType);
    }


    @Override
    public void onClick(View v) {
        // The adapter's listener has to be set before holders are created, since it is captured at
        // construction and never refreshed.
        itemClickListener.onItemClick(position);
    }


    public void bind(String text, int selectedPosition, int position, int outgoingTextColor, int incomingTextColor, int selectedRow, int bubbleStyleIndex, int textSize, int typefaceIndex, FontItem font, int outgoingBubbleColor, int incomingBubbleColor) {
        this.position = position;
        messageText.setText(text);

        if (position == selectedPosition)
            selectIndicator.setVisibility(View.VISIBLE);
        else
            selectIndicator.setVisibility(View.GONE);

        // A style index of -1 means the bubble drawable comes from the current theme.
        Drawable drawable = null;
        // Both branches take the same steps: pick the drawable, apply the theme tint, then set the
        // text color.
        if (viewType == 1) {
            if (bubbleStyleIndex != -1) {
                drawable = itemView.getResources().getDrawable(ThemeManager.greenBubbleSent[bubbleStyleIndex]);

            } else {
                // Theme drawables get a uniform 14 dp padding on each side; indexed drawables keep
                // the layout's own padding.
                drawable = BubbleThemeHelper.getInstance().loadDrawable("message_bubble_outgoing");
                this.bubbleLayout.setPadding((int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()));
            }
            // The catch also covers a null theme drawable and a hex string that parseColor
            // rejects. For example 0xFF336699 becomes "#FF336699" and parses, 0x00FF0000 becomes
            // "#FF0000" and parses as opaque red, while 0x0A112233 gives seven digits, so
            // parseColor throws and the tint is skipped.
            try {
                if (BubbleThemeHelper.getInstance().getSentBubbleColor() != 0) {
                    drawable.setColorFilter(Color.parseColor("#" + Integer.toHexString(BubbleThemeHelper.getInstance().getSentBubbleColor()).toUpperCase()), PorterDuff.Mode.SRC_ATOP);
                }
            } catch (Exception ignore) {
            }

            // 0 means unset, so a nonzero argument wins over the theme's sent text color.
            if (outgoingTextColor != 0) {
                messageText.setTextColor(outgoingTextColor);
            } else {
                BubbleThemeHelper.getInstance().applySentTextColor(messageText);
            }
        }else {
            if (bubbleStyleIndex != -1) {
                drawable = itemView.getResources().getDrawable(ThemeManager.greyBubbleReceive[bubbleStyleIndex]);
            } else {
                drawable = BubbleThemeHelper.getInstance().loadDrawable("message_bubble_incoming");
                this.bubbleLayout.setPadding((int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()), (int) MessageUtils.dpToPx(14.0f, this.itemView.getContext()));
            }
            try {
                if (BubbleThemeHelper.getInstance().getReceiveBubbleColor() != 0) {
                    drawable.setColorFilter(Color.parseColor("#" + Integer.toHexString(BubbleThemeHelper.getInstance().getReceiveBubbleColor()).toUpperCase()), PorterDuff.Mode.SRC_ATOP);
                }
            } catch (Exception ignore) {
            }
            if (incomingTextColor != 0) {
                messageText.setTextColor(incomingTextColor);
            } else {
                BubbleThemeHelper.getInstance().applyReceiveTextColor(messageText);
            }
        }

        // The drawable is set before the overrides below, because they reach it through
        // getBackground.
        bubbleLayout.setBackground(drawable);

        // The caller's tint is applied after the theme tint and so replaces it; the viewType test
        // keeps each color on its own bubble. The hex conversion has the same limits as the theme
        // tint above.
        if (outgoingBubbleColor != 0 && 1==(viewType)) {
            try {
                bubbleLayout.getBackground().setColorFilter(Color.parseColor("#" + Integer.toHexString(outgoingBubbleColor).toUpperCase()), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignored) {
            }
        }
        if (incomingBubbleColor != 0 && 0==(viewType)) {
            try {
                bubbleLayout.getBackground().setColorFilter(Color.parseColor("#" + Integer.toHexString(incomingBubbleColor).toUpperCase()), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignored) {}
        }

        // Priority runs from an explicit ThemeManager.fonts index, to the passed FontItem, to the
        // theme's bubble typeface.
        if (typefaceIndex == -1) {
            if (font != null) {
                BubbleThemeHelper.getInstance().applyTypefaceConfig(messageText, font);

            } else {
                BubbleThemeHelper.getInstance().applyBubbleTypeface(messageText);
            }
        } else {
            messageText.setTypeface(ThemeManager.fonts[typefaceIndex]);
        }
        // An int passed to setTextSize is taken as scaled pixels (sp); -1 defers to the theme
        // size.
        if (textSize == -1) {
            BubbleThemeHelper.getInstance().applyBubbleTextSize(messageText);

        } else {
            messageText.setTextSize(textSize);
        }
    }
}
