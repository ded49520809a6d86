/*
 * Extends PagerSnapHelper so it also reports the item a fling will settle on. The position the
 * parent computes is passed to the optional listener and then returned unchanged, so snapping
 * behaves exactly as in the parent.
 */
package com.renvelix.messaging.module.ui.message.search;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapPositionHelper extends PagerSnapHelper {
    public interface OnSnapPositionListener {
        void onSnapPositionChanged(int newPosition);
    }

    public OnSnapPositionListener snapPositionListener;

    public void setSnapPositionListener(OnSnapPositionListener snapPositionListener) {
        this.snapPositionListener = snapPositionListener;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The position can be RecyclerView.NO_POSITION when the parent finds no target, and the
        // listener receives it unfiltered.
        int newPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (snapPositionListener != null)
            snapPositionListener.onSnapPositionChanged(newPosition);
        return newPosition;
    }
}
