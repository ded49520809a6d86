package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.android.launcher3.R;

/**
 * A horizontally swipeable view shown in the overlay window.
 */
public class OverlayScrollView extends FrameLayout {

    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public int touchSlop;

    public int lastX;
    public int lastY;
    public int downX;
    public int scrollAnchor;
    public boolean dragStarted;

    public OnScrollListener scrollListener;
    public boolean settled;
    public boolean snapToEnd;

    public OverlayScrollView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.overlay_view, this);

        initTracking();
    }

    /**
     * Resets the drag state when a touch goes down.
     */
    public final void resetTouch(int x, int y) {
        dragStarted = false;
        settled = false;
        scrollAnchor = x;

        // A new touch stops any running snap so the drag starts from where the page is now.
        if (!scroller.isFinished())
            scroller.abortAnimation();
    }

    @Override
    public void computeScroll() {
        //check if there's a scroller that needs to be updated
        if (scroller.computeScrollOffset()) {
            //scroll the current page
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (settled && scrollListener != null) {
            scrollListener.onSettled();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //when down, remember where the touch started
                downX = x;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                //intercept a leftward move beyond the touch slop
                if (isBeforeLimit(x, downX) && downX - x > touchSlop)
                    return true;
                break;
        }
        return false;
    }

    /**
     * Lays out the children shifted by the current horizontal scroll.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offset = getScrollX();
        // Bounds are shifted by the scroll offset, e.g. scrollX 300 moves left 0 to 300.
        super.onLayout(changed, left + offset, top, right + offset, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        velocityTracker.addMovement(event);

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //when down, reset the drag state and stop any running scroll
                resetTouch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                //passed the touch slop limit, where we can assume they're trying to scroll
                handleDrag(x, y);
                break;
            // Cancel and any other action mark the view settled without starting a snap.
            default:
                //any other action counts as settled
                settled = true;
                break;
            case MotionEvent.ACTION_UP: {
                //calculate the velocity of the scroll and snap to the correct end
                settleScroll(x, y);
                break;
            }
        }
        // These are updated after the switch so handleDrag sees the previous event's position.
        lastX = x;
        lastY = y;

        return true;
    }

    /**
     * Manages the horizontal sliding of the page when one is attempting to drag it from
     * one side to the other.
     *
     * @param x currentX
     * @param y currentY
     */
    public final void handleDrag(int x, int y) {
        //validate that the touch matches all of its criteria
        if (!isBeforeLimit(x, scrollAnchor) || scrollAnchor - x <= touchSlop) return;

        int offsetX = x - lastX;
        int offsetY = y - lastY;

        // Only mostly horizontal steps scroll. The negated delta makes content follow the finger,
        // e.g. 20px left gives scrollX +20.
        if (Math.abs(offsetX) > Math.abs(offsetY)) {
            if (scrollListener != null && !dragStarted) {
                scrollListener.onDragStart();
                dragStarted = true;
            }

            scrollBy(-offsetX, 0);
        }
    }

    /**
     * Snaps the page to the start or the end after the touch is released.
     *
     * @param x x movement
     * @param y y movement
     */
    public final void settleScroll(int x, int y) {
        //calculate the velocity of the scroll and snap to the correct end
        velocityTracker.computeCurrentVelocity(1000);
        float vel = velocityTracker.getXVelocity();

        // snapToEnd overrides velocity. Rightward or zero velocity snaps to scrollX 0, leftward to
        // the measured width, over 200 ms.
        if (snapToEnd) {
            scroller.startScroll(getScrollX(), 0, getMeasuredWidth() - getScrollX(), 0, 200);
        } else if (vel >= 0) {
            scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        } else {
            scroller.startScroll(getScrollX(), 0, getMeasuredWidth() - getScrollX(), 0, 200);
        }

        invalidate();
        settled = true;
    }

    /**
     * Simple things needed to manage the physics of scrolling.
     */
    public final void initTracking() {
        scroller = new Scroller(getContext());
        velocityTracker = VelocityTracker.obtain();
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including ones driven by the scroller, is reported to the listener.
        super.scrollTo(x, y);
        if (scrollListener != null) {
            scrollListener.onScrolled(x);
        }
    }

    public final boolean isBeforeLimit(int x, int limit) {
        // The limit itself counts as before it.
        return x <= limit;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onDragStart();

        void onSettled();

        void onScrolled(int scrollX);
    }
}
