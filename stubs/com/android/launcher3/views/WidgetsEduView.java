// Stand-in for AOSP Launcher3's WidgetsEduView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class WidgetsEduView extends LinearLayout {
    public WidgetsEduView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
