package com.welrovan.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Holds the widget list of the widgets sheet. */
public class StretchRecyclerViewContainer extends FrameLayout {
    public StretchRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
