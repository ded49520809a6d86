/*
 * Button that draws a rounded fill across its width in proportion to progress between minProgress
 * and maxProgress, over a track background. Once the top value is drawn, it switches to a finished
 * background. Colors, corner radius, margin and bounds come from ProgressButton attributes.
 * setProgress swaps in the track and redraws; onDraw paints the fill and sets the finished flag,
 * after which progress updates are ignored.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.welrovan.overlay.R;

public class ProgressButton extends AppCompatButton {

    public float cornerRadius     = 0;
    public float progressMargin   = 0;//进度在上下左右的间隙
    public int   progress;
    public int   maxProgress      = 100;
    public int   minProgress      = 0;
    /**
     * Once true, onDraw paints no fill and setProgress ignores new values; only initAttrs clears
     * it.
     */
    public boolean finished;

    public GradientDrawable   progressDrawable;
    public GradientDrawable   progressBg;
    public Drawable           finishBg;
    public Drawable           backDrawable;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attributeSet) {
        progressDrawable = new GradientDrawable();
        progressBg = new GradientDrawable();

        // Button and progress colors both fall back to the same color resource unless attributes
        // override them.
        int buttonProgressColor = R.color.download_progress_color;
        int buttonColor = ContextCompat.getColor(context, buttonProgressColor);
        int progressColor = ContextCompat.getColor(context, buttonProgressColor);
        backDrawable = ContextCompat.getDrawable(context, R.drawable.shape_theme_sticker_loading_btn);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressButton);
        try {
            // Each attribute falls back to the field's current value, so the field initializers
            // act as the defaults.
            progressMargin = typedArray.getDimension(R.styleable.ProgressButton_progress_margin, progressMargin);
            cornerRadius = typedArray.getDimension(R.styleable.ProgressButton_corner_radius, cornerRadius);
            int color = typedArray.getColor(R.styleable.ProgressButton_button_color, buttonColor);
            progressBg.setColor(color);
            Drawable bg = typedArray.getDrawable(R.styleable.ProgressButton_progress_back_color);
            if (bg != null) {
                backDrawable = bg;
            }
            color = typedArray.getColor(R.styleable.ProgressButton_progress_color, progressColor);
            progressDrawable.setColor(color);
            progress = typedArray.getInteger(R.styleable.ProgressButton_progress, progress);
            minProgress = typedArray.getInteger(R.styleable.ProgressButton_min_progress, minProgress);
            maxProgress = typedArray.getInteger(R.styleable.ProgressButton_max_progress, maxProgress);
        } finally {
            typedArray.recycle();
        }

        progressBg.setCornerRadius(cornerRadius);
        // The fill sits inside the margin, so its corners shrink by the same amount. A radius of
        // 20 with a margin of 4 gives 16.
        progressDrawable.setCornerRadius(cornerRadius - progressMargin);

        // Until the first setProgress, the button shows the plain button color instead of the
        // track.
        setBackgroundDrawable(progressBg);
        finished = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progress > minProgress && progress <= maxProgress && !finished) {
            // The fill width is the fraction of the span times the measured width. Width 300,
            // range 0 to 100 and progress 40 give 120.
            float width = getMeasuredWidth() * ((progress - minProgress) / (float) (maxProgress - minProgress));
            // Keeping the fill at least two corner radii wide keeps the rounded ends intact. With
            // radius 20, progress 5 of 100 on width 300 gives 15, which is raised to 40.
            width = width < cornerRadius * 2 ? cornerRadius * 2 : width;
            progressDrawable.setBounds((int) progressMargin, (int) progressMargin, (int) (width - progressMargin), getMeasuredHeight() - (int) progressMargin);
            progressDrawable.draw(canvas);
            // Reaching the maximum draws the full fill once, then replaces the background and sets
            // finished, so later frames skip the fill.
            if (progress == maxProgress) {
                Drawable bg = finishBg;
                if (bg == null) {
                    bg = progressBg;
                    setBackgroundDrawable(bg);
                } else {
                    setBackgroundDrawable(bg);
                }
                finished = true;
            }
        }
        // Called last so the button text is drawn over the fill.
        super.onDraw(canvas);
    }

    public void setFinishBg(Drawable drawable) {
        this.finishBg = drawable;
        // Marking finished here stops the fill and any further setProgress calls.
        setBackgroundDrawable(drawable);

        finished = true;
    }

    public void setProgress(int progress) {
        if(!finished){
            this.progress = progress;
            // Each update swaps to the track background before redrawing.
            setBackgroundDrawable(backDrawable);
            invalidate();
        }
    }

    public void setMaxProgress(int maxProgress) {
        // Takes effect on the next draw; no redraw is requested here.
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }
}
