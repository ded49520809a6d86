// Stand-in for AOSP Launcher3 Quickstep's TaskMenuView (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class TaskMenuView extends LinearLayout {
    public TaskMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
