// Stand-in for AOSP Launcher3's WidgetsBottomSheet (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class WidgetsBottomSheet extends LinearLayout {
    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
