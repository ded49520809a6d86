package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The contact picker's pager with its tab strip: the same view as the Contacts tab's. */
public class CustomHeaderViewPager extends CustomContactHeaderViewPager {

    public CustomHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
