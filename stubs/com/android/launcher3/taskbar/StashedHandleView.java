// Stand-in for AOSP Launcher3's StashedHandleView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class StashedHandleView extends View {
    public StashedHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
