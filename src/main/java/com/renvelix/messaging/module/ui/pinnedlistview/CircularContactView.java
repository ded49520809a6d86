/*
 * A two-child switcher that shows a contact either as an image, which is a placeholder icon or a
 * rounded bitmap, or as capitalized text, each optionally over an oval color background. The
 * public fields work as one pending request: a caller sets them, then drawContent renders
 * whichever content wins and clears them through resetState(false). showBitmap is the complete
 * path. It wipes both the pending fields and the views, moves to the image child, stores the new
 * bitmap and color, and draws it as an imageSize square.
 */
package com.renvelix.messaging.module.ui.pinnedlistview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.welrovan.overlay.R;

public class CircularContactView extends ViewSwitcher {
    public ImageView imageView;
    public TextView textView;
    /**
     * Zero means no oval background, so drawContent passes a null background drawable and clears
     * any earlier one.
     */
    public int backgroundColor;
    /**
     * Edge length in pixels that showBitmap uses for both width and height.
     */
    public int imageSize;
    /**
     * When nonzero, this takes precedence over both text and bitmap in drawContent.
     */
    public int placeholderResId;
    public Bitmap bitmap;
    /**
     * When non-null and no placeholder is set, drawContent renders this on the text child and
     * ignores the bitmap.
     */
    public CharSequence text;

    public TextView getTextView() {
        return this.textView;
    }
    public ImageView getImageView() {
        return imageView;
    }

    @TargetApi(14)
    public CircularContactView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.backgroundColor = 0;
        this.placeholderResId = 0;
        this.imageView = new ImageView(context);
        // Both children fill the switcher and stay centered.
        this.addView(this.imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.textView = new TextView(context);
        this.addView(this.textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setAllCaps(true);
        this.imageSize = this.getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
        this.isInEditMode();
    }

    /**
     * Picks content in the order placeholder, then text, then bitmap, and draws nothing new if
     * none is set. It never changes which child is shown, so the caller must already have moved to
     * the matching child.
     */
    public final void drawContent(final int width, final int height) {
        ShapeDrawable shapeDrawable = null;
        if (this.backgroundColor != 0) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            shapeDrawable.getPaint().setColor(this.backgroundColor);
            shapeDrawable.setIntrinsicHeight(height);
            shapeDrawable.setIntrinsicWidth(width);
            shapeDrawable.setBounds(new Rect(0, 0, width, height));
        }
        if (this.placeholderResId != 0) {
            this.imageView.setBackgroundDrawable(shapeDrawable);
            this.imageView.setImageResource(this.placeholderResId);
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        else if (this.text == null) {
            if (this.bitmap != null) {
                this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                this.imageView.setBackgroundDrawable(shapeDrawable);
                // A non-square bitmap is center-cropped to width by height. For example, a 200x100
                // bitmap drawn at 96x96 becomes 96x96. A square bitmap keeps its own size.
                if (this.bitmap.getWidth() != this.bitmap.getHeight()) {
                    this.bitmap = ThumbnailUtils.extractThumbnail(this.bitmap, width, height);
                }
                final RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.getResources(), this.bitmap);
                // For a square bitmap, (w + h) / 4 is half the side, which makes the corners a
                // full circle: 96x96 gives a radius of 48.
                create.setCornerRadius((this.bitmap.getWidth() + this.bitmap.getHeight()) / 4);
                this.imageView.setImageDrawable(create);
            }
        }
        else {
            this.textView.setText(this.text);
            this.textView.setBackgroundDrawable(shapeDrawable);
            // A 96 px view gets 48 px text.
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 2);
        }
        // Clears only the pending fields; the views keep what was just drawn.
        this.resetState(false);
    }

    /**
     * Passing true also blanks both children's content and backgrounds, not just the pending
     * fields.
     */
    public final void resetState(final boolean b) {
        this.placeholderResId = 0;
        this.backgroundColor = 0;
        this.bitmap = null;
        this.text = null;
        if (b) {
            this.textView.setText(null);
            this.textView.setBackgroundDrawable(null);
            this.imageView.setImageBitmap(null);
            this.imageView.setBackgroundDrawable(null);
        }
    }

    public void setImageBitmap(final Bitmap bitmap) {
        this.showBitmap(bitmap, 0);
    }

    public void showBitmap(final Bitmap bitmap, final int backgroundColor) {
        // Clearing first stops a leftover placeholder or text from outranking the new bitmap in
        // drawContent.
        this.resetState(true);
        // Steps through the children until the image child is the current one.
        while (this.getCurrentView() != this.imageView) {
            this.showNext();
        }
        this.backgroundColor = backgroundColor;
        this.bitmap = bitmap;
        this.drawContent(this.imageSize, this.imageSize);
    }

}
