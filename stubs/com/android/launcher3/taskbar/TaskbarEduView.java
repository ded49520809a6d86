// Stand-in for AOSP Launcher3's TaskbarEduView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class TaskbarEduView extends LinearLayout {
    public TaskbarEduView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
