package com.welrovan.qsb;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The search bar on the home screen. */
public class QsbLayout extends FrameLayout {
    public QsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
