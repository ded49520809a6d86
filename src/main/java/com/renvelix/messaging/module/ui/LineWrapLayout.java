/*
 * Arranges visible children left to right in rows, starting a new row whenever the next child and
 * its start and end margins would pass the padded width, much like wrapped text. onMeasure
 * measures each child against the padded width and adds up row heights to size the group. onLayout
 * repeats the same wrap test twice: once to record each row's tallest child, then to place
 * children, using those heights to apply each child's vertical gravity within its row. Children
 * whose visibility is GONE are skipped in every pass, and in a right-to-left configuration the
 * placed x positions are mirrored across the padded width.
 */
package com.renvelix.messaging.module.ui;

import app.support.PermissionUtils;
import app.support.UiUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A line-wrapping version of a FlowLayout, Like a TextView with text of
 * arbitrary width.
 */
public class LineWrapLayout extends ViewGroup {

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentStart = UiUtils.getPaddingStartCompat(this);
        int parentEnd = UiUtils.getPaddingEndCompat(this);
        int paddedWidth = getWidth() - parentStart - parentEnd;
        int parentLeft = parentStart;
        int paddingTop = getPaddingTop();

        int rowTop = paddingTop;
        int rowRight = parentLeft;


        int childCount = getChildCount();

        // Holds one entry per row, the height of its tallest child including vertical margins; the
        // second pass reads it by rowIndex, so both passes must wrap at exactly the same children.
        final ArrayList<Integer> rowHeights = new ArrayList<>();

        // First pass: Compute row heights.
        int rowHeight = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            LineWrapLayoutParams params = (LineWrapLayoutParams)child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int marginLeft = params.getStartMargin();
            int marginRight = params.getEndMargin();

            // A child wraps when it would pass paddedWidth, and the finished row's height is
            // stored first; its start margin is then dropped so it sits flush at parentLeft.
            // Example: paddedWidth 200, rowRight 150 and a 60-wide child with no margins give 210
            // > 200, so it starts a new row.
            if (rowRight + childWidth + marginLeft + marginRight > paddedWidth) {
                // Overflow to the next row
                rowRight = parentLeft;
                rowHeights.add(rowHeight);

                marginLeft = 0;
                rowHeight = 0;
            }

            rowHeight = Math.max(rowHeight, childHeight + params.topMargin + params.bottomMargin);

            rowRight += childWidth + marginLeft + marginRight;
        }
        // The last row never triggers a wrap, so its height is appended here; with no visible
        // children the list holds a single 0.
        rowHeights.add(rowHeight);

        // Second pass: Actually layout children and view groups.
        rowRight = parentLeft;
        rowHeight = 0;
        int rowIndex = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            LineWrapLayoutParams params = (LineWrapLayoutParams)child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int marginLeft = params.getStartMargin();
            int marginRight = params.getEndMargin();

            if (rowRight + childWidth + marginLeft + marginRight > paddedWidth) {
                // Overflow to the next row
                rowRight = parentLeft;
                // rowTop advances by the height gathered over the previous row in this pass, which
                // equals that row's entry in rowHeights.
                rowTop = rowTop + rowHeight;

                marginLeft = 0;
                rowHeight = 0;
                rowIndex++;
            }

            // startX and startY is determined by gravity.
            int xStart = rowRight + marginLeft;
            int yStart = rowTop + params.topMargin;

            // How much do we need to add per item due to gravity?
            boolean hasHeights = rowHeights.size() > rowIndex;
            // Only the vertical bits of gravity are used. CENTER_VERTICAL centres the child's bare
            // height in the row and ignores topMargin, BOTTOM puts its bottom margin edge on the
            // row bottom, and any other value keeps rowTop plus topMargin. Example: row 40, child
            // 20, bottomMargin 4 gives rowTop+10 centred or rowTop+16 at the bottom.
            int gravity = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (gravity != Gravity.TOP && hasHeights) {
                int currentHeight = rowHeights.get(rowIndex);
                if (gravity == Gravity.CENTER_VERTICAL) {
                    yStart = rowTop + (currentHeight - childHeight) / 2;
                } else if (gravity == Gravity.BOTTOM) {
                    yStart = rowTop + currentHeight - childHeight - params.bottomMargin;
                }
            }

            // Actually layout the child.
            boolean isApi18Supported = PermissionUtils.isApi18Supported();
            // The RTL test reads the resources configuration, not the view's resolved direction.
            // Mirroring keeps the rows: with paddedWidth 300, xStart 10 and width 50 the child
            // spans 240 to 290.
            if (isApi18Supported && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                int flippedStartX = paddedWidth - xStart;
                child.layout(flippedStartX - childWidth, yStart, flippedStartX, yStart + childHeight);
            } else {
                child.layout(xStart, yStart, xStart + childWidth, yStart + childHeight);
            }

            // Adjust values for next child
            rowHeight = Math.max(rowHeight, childHeight + params.topMargin + params.bottomMargin);
            rowRight += childWidth + marginLeft + marginRight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentStart = UiUtils.getPaddingStartCompat(this);
        int parentEnd = UiUtils.getPaddingEndCompat(this);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidth = widthSize - parentStart - parentEnd;
        // With an EXACTLY width spec the group takes the full padded width; otherwise it shrinks
        // to its widest row.
        boolean growBox = widthMode == MeasureSpec.EXACTLY;

        // Height of the current row
        int rowTop = 0;
        // currentRight measures the current row from zero for the width result, while rowRight
        // starts at the start padding for the wrap test.
        int currentRight = 0;
        int rowRight = parentStart;
        int maxRowRight = 0;

        int childCount = getChildCount();

        // Sum of the heights of the completed rows
        int rowBottom = 0;

        // Children may be at most the padded width; the height spec 0 passed below is UNSPECIFIED
        // mode, so each child takes its natural height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LineWrapLayoutParams params = (LineWrapLayoutParams)child.getLayoutParams();

            int marginLeft = params.getStartMargin();
            int marginRight = params.getEndMargin();

            child.measure(childWidthSpec, 0);
            int childWidth = child.getMeasuredWidth() + marginLeft + marginRight;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // Wrap around if we've overflowed the max line width.
            if (rowRight + childWidth > parentWidth) {
                // On a wrap, rowTop (the finished row's tallest child) is added to rowBottom.
                // Unlike onLayout, the new row's first child keeps its start margin in the count.
                rowBottom += rowTop;
                rowTop = 0;

                rowRight = parentStart;
                currentRight = 0;
            }

            // Update values
            rowRight += childWidth;
            currentRight += childWidth;

            rowTop = Math.max(rowTop, childHeight);
            maxRowRight = Math.max(currentRight, maxRowRight);
        }

        int actualRight = growBox ? parentWidth : maxRowRight;
        int totalRight = parentStart + actualRight + parentEnd;
        // Height is the completed rows plus the last row plus vertical padding; heightMeasureSpec
        // is not consulted.
        int totalBottom = rowBottom + rowTop + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(totalRight, totalBottom);
    }

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineWrapLayoutParams generateDefaultLayoutParams() {
        // The casts in onMeasure and onLayout expect LineWrapLayoutParams, which these factories
        // produce; children without params get MATCH_PARENT in both dimensions.
        return new LineWrapLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LineWrapLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LineWrapLayoutParams(getContext(), attrs);
    }

    @Override
    public LineWrapLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LineWrapLayoutParams(p);
    }


    /**
     * Custom layout params for Line Wrap Layout. Handles RTL marginStart/End if appropriate
     */
    public static final class LineWrapLayoutParams extends FrameLayout.LayoutParams {
        /**
         * Extending FrameLayout.LayoutParams supplies the margins and the gravity field read in
         * onLayout.
         */
        public LineWrapLayoutParams(int width, int height) {
            super(width, height);
        }

        public LineWrapLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LineWrapLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * Returns the relative start margin when PermissionUtils.isApi18Supported() is true, else
         * leftMargin; onLayout treats start as the left edge before any RTL mirroring.
         */
        public int getStartMargin() {
            boolean isApi18Supported = PermissionUtils.isApi18Supported();
            return isApi18Supported ? getMarginStart() : leftMargin;
        }

        public int getEndMargin() {
            boolean isApi18Supported = PermissionUtils.isApi18Supported();
            return isApi18Supported ? getMarginEnd() : rightMargin;
        }
    }
}
