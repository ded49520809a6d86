package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** The pager of the media picker's choosers. */
public class PagingAwareViewPager extends ViewPager {

    public PagingAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
