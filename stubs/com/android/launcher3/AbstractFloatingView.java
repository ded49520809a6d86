// Stand-in for AOSP Launcher3's AbstractFloatingView (the launcher host is not served): only what the project calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.views.ActivityContext;
import com.android.launcher3.views.BaseDragLayer;

/** A view that floats over the home screen in the drag layer until it is closed. */
public abstract class AbstractFloatingView extends LinearLayout {

    public static final int TYPE_WIDGETS_FULL_SHEET = 1 << 4;

    protected boolean mIsOpen;

    public AbstractFloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void close(boolean animate) {
        handleClose(animate);
        mIsOpen = false;
    }

    protected abstract void handleClose(boolean animate);

    protected abstract boolean isOfType(int type);

    public final boolean isOpen() {
        return mIsOpen;
    }

    /** Sees each touch on the drag layer before its children; true takes the touch. */
    public boolean onControllerInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /** The topmost open floating view of the given type flags, or null. */
    public static AbstractFloatingView getTopOpenViewWithType(ActivityContext activity, int type) {
        BaseDragLayer<?> dragLayer = activity.getDragLayer();
        if (dragLayer == null) return null;
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView) {
                AbstractFloatingView view = (AbstractFloatingView) child;
                if (view.isOpen() && view.isOfType(type)) {
                    return view;
                }
            }
        }
        return null;
    }

    public static AbstractFloatingView getTopOpenView(ActivityContext activity) {
        return getTopOpenViewWithType(activity, ~0);
    }
}
