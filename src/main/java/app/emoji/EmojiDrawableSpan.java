package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * A {@link DynamicDrawableSpan} that carries the emoji drawable and scales it to a given height.
 *
 * <p>This span is used by {@link EmojiSpanner} to replace matched emoji sequences.</p>
 *
 * @see EmojiSpanner
 * @see DynamicDrawableSpan
 */
public class EmojiDrawableSpan extends DynamicDrawableSpan {

    public final Context context;
    public Drawable drawable;
    public final int height;

    /**
     * Creates a span that wraps a drawable and displays it at a fixed height.
     *
     * @param context     App context
     * @param drawable    Drawable to render
     * @param height      Target icon height in px
     */
    public EmojiDrawableSpan(Context context, Drawable drawable, int height) {
        this.context = context;
        this.drawable = drawable;
        this.height = height;
    }

    /** Returns the drawable with bounds scaled to the span height, keeping its aspect ratio. */
    @Override
    public Drawable getDrawable() {
        float wid = height;
        // Drawables without an intrinsic size report 0 or less and are drawn square.
        if (drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {
            float ratio = (float)drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            wid = ratio * height;
        }
        // The width keeps the aspect ratio and is truncated. A 72x64 drawable at height 32 gets
        // bounds 36x32. This sets bounds on the wrapped instance itself.
        drawable.setBounds(0, 0, (int)wid, height);
        return drawable;
    }
}
