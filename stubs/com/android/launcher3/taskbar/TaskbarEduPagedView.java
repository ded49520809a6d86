// Stand-in for AOSP Launcher3's TaskbarEduPagedView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class TaskbarEduPagedView extends FrameLayout {
    public TaskbarEduPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
