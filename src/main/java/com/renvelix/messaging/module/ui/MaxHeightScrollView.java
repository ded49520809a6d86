package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.welrovan.overlay.R;

/**
 * Scroll view that takes the maxHeight attribute.  If maxHeight is set, the scroll view takes the
 * smaller of it's drawing height and maxHeight.
 */
public class MaxHeightScrollView extends ScrollView {
    public final int mMaxHeight;

    public MaxHeightScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView,
                0, 0);
        // -1 means the attribute is absent and no cap applies.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_android_maxHeight, -1);
        a.recycle();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cap is applied after the normal measure, so it can only lower the height; content
        // beyond it is reached by scrolling.
        if (mMaxHeight != -1) {
            final int height = Math.min(getMeasuredHeight(), mMaxHeight);
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
