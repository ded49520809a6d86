// Stand-in for AOSP Launcher3 Quickstep's GroupedTaskView (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class GroupedTaskView extends FrameLayout {
    public GroupedTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
