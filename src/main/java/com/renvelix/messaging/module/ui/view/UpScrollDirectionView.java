/*
 * Animates two bitmaps moving up: offset runs from 300 to 0 every 1000ms, and onDraw draws both
 * bitmaps at that y with alphas computed from it, so one fades out as it rises while the other
 * fades in and out again. initialize starts the animator from the constructor. Detaching cancels
 * the animator and recycles both bitmaps, and attaching decodes any recycled bitmap again before
 * restarting the animator.
 */
package com.renvelix.messaging.module.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import res.Drawables;

public class UpScrollDirectionView extends View {
    public Bitmap primaryBitmap, secondaryBitmap;
    public Paint paint;
    /**
     * Vertical draw position in px, written by updateOffset; it stays within 0..300.
     */
    public int offset = 300;
    public ValueAnimator animator;

    public UpScrollDirectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed at 400x500 px, ignoring the parent's measure specs.
        setMeasuredDimension(400, 500);
    }

    private void updateOffset(ValueAnimator ofInt) {
        offset = (int) ofInt.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (primaryBitmap.isRecycled()) {
            primaryBitmap = BitmapFactory.decodeResource(getResources(), Drawables.upScrollPrimary);
        }
        if (secondaryBitmap.isRecycled()) {
            secondaryBitmap = BitmapFactory.decodeResource(getResources(), Drawables.upScrollSecondary);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animation so updateOffset stops invalidating while the view is
        // detached.
        if (animator.isRunning() || animator.isStarted()) {
            animator.cancel();
        }
        // The bitmaps are recycled here and reloaded in onAttachedToWindow when the view is
        // attached again.
        if (!primaryBitmap.isRecycled()) {
            primaryBitmap.recycle();
        }
        if (!secondaryBitmap.isRecycled()) {
            secondaryBitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setAlpha(getFrontAlpha());
        canvas.drawBitmap(primaryBitmap, 200, offset, paint);
        paint.setAlpha(getBackAlpha());
        canvas.drawBitmap(secondaryBitmap, 160, offset, paint);
    }

    public final int getBackAlpha() {
        // Peaks at mid-travel: offset 150 gives 255, 75 gives 255 - 127 = 128, and 0 or 300 gives
        // 0.
        return 255 - (Math.abs(offset - 150) * 255 / 150);
    }

    public final int getFrontAlpha() {
        // Linear in offset with integer division: 300 gives 255, 150 gives 127, 0 gives 0.
        return offset * 255 / 300;
    }

    public final void initialize() {
        paint = new Paint();
        primaryBitmap = BitmapFactory.decodeResource(getResources(), Drawables.upScrollPrimary);
        secondaryBitmap = BitmapFactory.decodeResource(getResources(), Drawables.upScrollSecondary);
        animator = ObjectAnimator.ofInt(300, 0);
        animator.setDuration(1000);
        animator.addUpdateListener(this::updateOffset);
        animator.start();
        // The repeat count is set after start; because the repeat mode keeps its default, each
        // cycle jumps back to 300.
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }
}
