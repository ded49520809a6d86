package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The "At a glance" area at the top of the home screen. */
public class BcSmartspaceView extends FrameLayout {
    public BcSmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
