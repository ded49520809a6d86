package com.renvelix.messaging.module.ui.widget.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame that closes its screen on a swipe from the left edge. A drag that starts within the left
 * edge size shows a round marker that grows with the pull; released past a third of the width it
 * fires the full-swipe listener, otherwise the marker goes back. An edge size of 0 turns the swipe
 * off.
 */
public class SwipePanel extends FrameLayout {
    public static final int LEFT = 0;

    public interface OnFullSwipeListener {
        void onFullSwipe(int direction);
    }

    public int leftEdgeSize;
    public boolean swipeEnabled = true;
    public OnFullSwipeListener onFullSwipeListener;
    public final int touchSlop;
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downX;
    public float downY;
    public float pull;
    /** True from a down inside the edge until the gesture ends. */
    public boolean tracking;
    public boolean dragging;

    public SwipePanel(Context context) {
        this(context, null);
    }

    public SwipePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        markerPaint.setColor(Color.argb(0x99, 0, 0, 0));
        setWillNotDraw(false);
    }

    public void setLeftEdgeSize(int size) {
        this.leftEdgeSize = size;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
        if (!enabled) {
            close(false);
        }
    }

    public void setOnFullSwipeListener(OnFullSwipeListener listener) {
        this.onFullSwipeListener = listener;
    }

    /** Hides the marker, at once or by easing it back. */
    public void close(boolean animate) {
        tracking = false;
        dragging = false;
        if (!animate || pull <= 0) {
            pull = 0;
            invalidate();
            return;
        }
        final float from = pull;
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(from, 0);
        animator.addUpdateListener(a -> {
            pull = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setPanelOpen(boolean open) {
        if (!open) {
            close(true);
        }
    }

    public float fullSwipeDistance() {
        return getWidth() / 3f;
    }

    public boolean startsInEdge(MotionEvent event) {
        return swipeEnabled && leftEdgeSize > 0 && event.getX() <= leftEdgeSize;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = startsInEdge(event);
                dragging = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly horizontal pull past the slop takes the gesture from the children.
                if (tracking && event.getX() - downX > touchSlop
                        && event.getX() - downX > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = startsInEdge(event);
                downX = event.getX();
                downY = event.getY();
                return tracking;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) return false;
                dragging = true;
                pull = Math.max(0, event.getX() - downX);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!tracking) return false;
                pull = Math.max(0, event.getX() - downX);
                tracking = false;
                dragging = false;
                if (pull >= fullSwipeDistance() && onFullSwipeListener != null) {
                    // The marker stays until the listener (or a later close) hides it.
                    onFullSwipeListener.onFullSwipe(LEFT);
                } else {
                    close(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                close(true);
                return true;
            default:
                return tracking;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pull <= 0) return;
        float progress = Math.min(1f, pull / Math.max(1f, fullSwipeDistance()));
        float radius = getResources().getDisplayMetrics().density * 24 * progress;
        canvas.drawCircle(radius, downY, radius, markerPaint);
    }
}
