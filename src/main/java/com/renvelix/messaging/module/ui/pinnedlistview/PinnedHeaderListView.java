package com.renvelix.messaging.module.ui.pinnedlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that keeps the header of the section at its top drawn over the rows; the next section's
 * header pushes it up as it arrives.
 */
public class PinnedHeaderListView extends ListView {

    /** What the list asks of its adapter about the pinned header. */
    public interface PinnedHeaderAdapter {
        /** 0 no header, 1 header at the top, 2 header pushed up by the next section. */
        int getPinnedHeaderState(int position);

        void updateHeader(View header, int position, int alpha);
    }

    public PinnedHeaderAdapter adapter;
    public View headerView;
    public boolean headerVisible;
    public boolean transparencyChanges = true;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    public void setEnableHeaderTransparencyChanges(boolean enable) {
        transparencyChanges = enable;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        adapter = (PinnedHeaderAdapter) listAdapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            configureHeader(getFirstVisiblePosition());
        }
    }

    /** Places the header for the row now at the top of the list. */
    public void configureHeader(int position) {
        if (headerView == null || adapter == null) {
            return;
        }
        int state = adapter.getPinnedHeaderState(position);
        headerVisible = state != 0;
        int top = 0;
        int alpha = 255;
        if (state == 2 && getChildCount() > 0) {
            int bottom = getChildAt(0).getBottom();
            int height = headerView.getHeight();
            if (bottom < height) {
                top = bottom - height;
                if (transparencyChanges) {
                    alpha = 255 * (height + top) / height;
                }
            }
        }
        if (headerVisible) {
            adapter.updateHeader(headerView, position, alpha);
            headerView.layout(0, top, headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }
}
