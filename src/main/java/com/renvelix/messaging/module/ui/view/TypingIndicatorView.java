/*
 * Draws an animated typing indicator: a grey rounded bubble with two small tail circles at its
 * lower left and three black dots inside. Four infinite animators, built once in
 * startTypingAnimation and played together, write the scale and per-dot alpha fields that onDraw
 * reads. Only the bubble animator's listener calls invalidate, so alpha changes appear on the
 * frames it triggers. Attaching starts the animation, detaching cancels it, and later attaches
 * restart the same AnimatorSet. All sizes are fixed in dp.
 */
package com.renvelix.messaging.module.ui.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

public class TypingIndicatorView extends View {
    public static final int bubbleColor = Color.parseColor("#e9e9eb");
    public static final int dotColor = Color.parseColor("#000000");

    public final Paint paint;
    public final RectF bubbleRect = new RectF();

    public float bubbleScale = 1.0f;
    public float dotScale = 1.0f;
    /**
     * Dot opacities in the 0..1 range, multiplied by 255 in onDraw; these start values hold until
     * the alpha animators first update them.
     */
    public float firstDotAlpha = 0.4f;
    public float secondDotAlpha = 0.25f;
    public float thirdDotAlpha = 0.1f;

    public AnimatorSet animatorSet;

    public TypingIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TypingIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();

        paint.setColor(bubbleColor);
        paint.setAlpha(255);

        // first dot
        float dotWidth = dpToPx(5);
        float dotRadius = dotWidth / 2f;
        float scaledDotRadius = dotRadius * dotScale;
        // Tail circle 1 has radius 2.5dp and is centred 2.5dp from the left and bottom edges, so
        // it touches both.
        canvas.drawCircle(dotRadius, height - dotRadius, scaledDotRadius, paint);

        // second dot
        dotWidth = dpToPx(10);
        dotRadius = dotWidth / 2f;
        scaledDotRadius = dotRadius * dotScale;
        // Tail circle 2 has radius 5dp and is centred at (9dp, height - 9dp), overlapping the
        // bubble's lower left.
        canvas.drawCircle(dotRadius + dpToPx(4), height - dpToPx(4) - dotRadius, scaledDotRadius, paint);

        // bubble
        float bubbleWidth = dpToPx(52);
        float bubbleHeight = dpToPx(32);
        float bubbleArc = dpToPx(14) * bubbleScale;
        float left = dpToPx(6);
        float scaledBubbleWidth = bubbleWidth * bubbleScale;
        float scaledBubbleHeight = bubbleHeight * bubbleScale;
        // The bubble shrinks about its own centre: at bubbleScale 0.965 the 52dp width becomes
        // 50.18dp and left moves in by 0.91dp to 6.91dp; top is offset from 0 the same way.
        bubbleRect.left = left + (bubbleWidth - scaledBubbleWidth) / 2;
        bubbleRect.top = (bubbleHeight - scaledBubbleHeight) / 2;
        bubbleRect.right = bubbleRect.left + scaledBubbleWidth;
        bubbleRect.bottom = bubbleRect.top + scaledBubbleHeight;
        canvas.drawRoundRect(bubbleRect, bubbleArc, bubbleArc, paint);

        // bubble dots
        float dotsPadding = dpToPx(10);
        dotWidth = dpToPx(8);
        dotRadius = dotWidth / 2f;
        scaledDotRadius = dotRadius * dotScale;
        // Dots are centred on the unscaled bubble height (16dp), so they stay in place vertically
        // while the bubble pulses.
        float centerY = bubbleHeight / 2;

        paint.setColor(dotColor);
        paint.setAlpha((int) (255 * firstDotAlpha));
        float dotsLeft = left + dotsPadding;
        canvas.drawCircle(dotsLeft + dotRadius, centerY, scaledDotRadius, paint);

        paint.setAlpha((int) (255 * secondDotAlpha));
        // The gap is 52 - 20 - 24 = 8dp, which puts the second dot at 16 + 4*3 + 4 = 32dp; the
        // first sits at 20dp and the third at 6 + 52 - 10 - 4 = 44dp, so the centres are 12dp
        // apart.
        float dotsGap = (bubbleWidth - dotsPadding * 2) - dotWidth * 3;
        canvas.drawCircle(dotsLeft + dotRadius * 3 + dotsGap / 2, centerY, scaledDotRadius, paint);

        paint.setAlpha((int) (255 * thirdDotAlpha));
        canvas.drawCircle(left + bubbleWidth - dotsPadding - dotRadius, centerY, scaledDotRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is fixed regardless of the parent's specs: 58dp covers the 6dp left offset plus the
        // 52dp bubble, and 36dp leaves 4dp under the 32dp bubble for the tail circles.
        int width = (int) dpToPx(58);
        int height = (int) dpToPx(36);

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTypingAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling stops the infinite repeats so no further invalidates happen while detached;
        // the set is kept for the next attach.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    public final void startTypingAnimation() {
        // Built only on the first call; later calls just restart the existing set.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();

            // Runs 0.035 to 0 and back; updateBubbleScale maps this to bubbleScale 0.965..1 and
            // dotScale 0.895..1.
            ValueAnimator bubbleScaleAnimator = ValueAnimator
                    .ofFloat(0.035f, 0f)
                    .setDuration(1000);
            bubbleScaleAnimator.addUpdateListener(animation -> updateBubbleScale(
                    bubbleScaleAnimator,
                    animation
            ));
            bubbleScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            bubbleScaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            bubbleScaleAnimator.setRepeatMode(ValueAnimator.REVERSE);

            // The three alpha animators share a 1200ms duration and each puts the 0.4 peak on a
            // different keyframe, so the highlight moves across the dots and then starts over.
            ValueAnimator firstDotScaleAlphaAnimator = ValueAnimator
                    .ofFloat(0.4f, 0.1f, 0.1f, 0.1f)
                    .setDuration(1200);
            firstDotScaleAlphaAnimator.addUpdateListener(animation -> updateFirstDotAlpha(animation));
            firstDotScaleAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            firstDotScaleAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            firstDotScaleAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);

            ValueAnimator secondDotScaleAlphaAnimator = ValueAnimator
                    .ofFloat(0.1f, 0.4f, 0.1f, 0.1f)
                    .setDuration(1200);
            secondDotScaleAlphaAnimator.addUpdateListener(animation -> updateSecondDotAlpha(animation));
            secondDotScaleAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            secondDotScaleAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            secondDotScaleAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);

            ValueAnimator thirdDotScaleAlphaAnimator = ValueAnimator
                    .ofFloat(0.1f, 0.1f, 0.4f, 0.1f)
                    .setDuration(1200);
            thirdDotScaleAlphaAnimator.addUpdateListener(animation -> updateThirdDotAlpha(animation));
            thirdDotScaleAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            thirdDotScaleAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            thirdDotScaleAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);

            animatorSet.playTogether(
                    bubbleScaleAnimator,
                    firstDotScaleAlphaAnimator,
                    secondDotScaleAlphaAnimator,
                    thirdDotScaleAlphaAnimator
            );
        }
        animatorSet.start();
    }

    private void updateBubbleScale(ValueAnimator animator, ValueAnimator terminator) {
        // Reads the bubble animator's value; for example, 0.02 gives bubbleScale 0.98 and dotScale
        // 0.94.
        bubbleScale = 1f - (float) animator.getAnimatedValue();
        dotScale = 1f - (float) animator.getAnimatedValue() * 3f;
        invalidate();
    }

    private void updateFirstDotAlpha(ValueAnimator animator) {
        firstDotAlpha = (float) animator.getAnimatedValue();
    }

    private void updateSecondDotAlpha(ValueAnimator animator) {
        secondDotAlpha = (float) animator.getAnimatedValue();
    }

    private void updateThirdDotAlpha(ValueAnimator animator) {
        thirdDotAlpha = (float) animator.getAnimatedValue();
    }

    /**
     * Converts with the system display metrics, not this view's resources; for example, 5dp at
     * density 2.0 gives 10px.
     */
    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
