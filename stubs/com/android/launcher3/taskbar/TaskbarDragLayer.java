// Stand-in for AOSP Launcher3's TaskbarDragLayer (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.taskbar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class TaskbarDragLayer extends FrameLayout {
    public TaskbarDragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
