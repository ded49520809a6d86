// Stand-in for AOSP Launcher3's AppWidgetResizeFrame (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class AppWidgetResizeFrame extends FrameLayout {
    public AppWidgetResizeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
