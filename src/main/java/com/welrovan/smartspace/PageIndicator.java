package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The page dots of the "At a glance" cards. */
public class PageIndicator extends LinearLayout {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
