// Stand-in for AOSP Launcher3's BaseDragLayer (the launcher host is not served): the root frame that floating views are added to.
package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.AbstractFloatingView;

public class BaseDragLayer<T extends Context & ActivityContext> extends FrameLayout {

    protected final T mActivity;

    public BaseDragLayer(T activity) {
        super(activity);
        mActivity = activity;
    }

    /** Whether the touch lies inside {@code view}'s bounds, in this layer's coordinates. */
    public boolean isEventOverView(View view, MotionEvent ev) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        offsetDescendantRectToMyCoords(view, rect);
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    /** The open floating view on top gets the first look at every touch, as its controller. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AbstractFloatingView top = AbstractFloatingView.getTopOpenView(mActivity);
        if (top != null && top.onControllerInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
