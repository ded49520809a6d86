package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Holds the "At a glance" area on the workspace. */
public class SmartspaceViewContainer extends FrameLayout {
    public SmartspaceViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
