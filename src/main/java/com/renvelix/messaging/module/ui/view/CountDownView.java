/*
 * Draws a circular countdown: a white disc, an accent-colored arc that shrinks as time runs out,
 * and a gray cross. start2 shows the view and runs a CountDownTimer whose ticks update progress
 * and redraw; onFinish returns the text through onFinish2 and hides the view. A tap runs
 * cancelCountDown instead. onDraw relies on the diameter and oval bounds set in onSizeChanged.
 */
package com.renvelix.messaging.module.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrovan.overlay.R;

public class CountDownView extends View {

    public RectF rect;
    public float strokeWidth;
    public float lineWidth;
    /**
     * Fraction of the full duration still left, from 1 (full circle) down to 0 (no arc).
     */
    public float progress = 1L;
    public Paint paint;
    public int accentColor;
    public int trackColor;
    public Callback2 callback;
    public CountDownTimer timer;
    public String text;
    public float diameter;

    public interface Callback2 {
        void onFinish2(String text);
        void onCancel();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void start2(String text, final long duration, final long start, @NonNull final Callback2 callback) {
        this.text = text;
        // Only the time left after start is counted down, but progress stays relative to the whole
        // duration: duration 5000 and start 2000 give a 3000 ms timer and an initial progress of
        // 0.6.
        final long realDuration = duration - start;
        this.callback = callback;
        progress = realDuration * 1f / duration;
        invalidate();

        setVisibility(VISIBLE);

        // Cancelling an earlier timer keeps it from ticking on or firing onFinish on this view.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 16 ms, about once per frame at 60 Hz.
        timer = new CountDownTimer(realDuration, 10L + 6L) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = millisUntilFinished * 1f / duration;
                invalidate();
            }

            @Override
            public void onFinish() {
                // The callback reads text before it is cleared.
                callback.onFinish2(CountDownView.this.text);
                CountDownView.this.text = null;
                progress = 0;
                invalidate();

                setVisibility(GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Inset of the cross drawn inside the circle.
        float padding = (float) ((diameter / Math.cos(Math.toRadians(45d))) / 2d) / 2;

        // With diameter 100 the inset is 100 / 0.707 / 2 / 2 ≈ 35.4, so each cross line runs from
        // 35.4 to 64.6.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawOval(rect, paint);

        paint.setColor(accentColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Angle 270 is the top of the oval; the arc sweeps clockwise by 360 × progress degrees, so
        // progress 0.6 draws 216 degrees.
        canvas.drawArc(rect, 270, 360 * progress, false, paint);

        paint.setStrokeWidth(lineWidth);
        paint.setColor(trackColor);
        canvas.drawLine(padding, padding, diameter - padding, diameter - padding, paint);
        canvas.drawLine(diameter - padding, padding, padding, diameter - padding, paint);
    }



    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        // The circle fits the shorter side, and the oval is inset by half the stroke so the stroke
        // is not clipped: 100 px with a 6 px stroke gives bounds 3 to 97.
        diameter = Math.min(getWidth(), getHeight());
        float distance = strokeWidth / 2f;
        rect.top = distance;
        rect.left = distance;
        rect.bottom = diameter - distance;
        rect.right = diameter - distance;
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        rect = new RectF();

        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().getDisplayMetrics());

        accentColor = getResources().getColor(R.color.color_accent);
        trackColor = Color.parseColor("#747474");

        setOnClickListener(this::handleClick);
    }

    private void handleClick(View view) {
        cancelCountDown();
    }

    /**
     * With the timer cancelled, onFinish and onFinish2 are not called for this countdown.
     */
    public final void cancelCountDown() {
        hide();
        if (this.callback != null) {
            callback.onCancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    public void hide(){
        setVisibility(GONE);
    }
}
