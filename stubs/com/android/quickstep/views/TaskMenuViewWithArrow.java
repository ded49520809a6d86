// Stand-in for AOSP Launcher3 Quickstep's TaskMenuViewWithArrow (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class TaskMenuViewWithArrow extends LinearLayout {
    public TaskMenuViewWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
