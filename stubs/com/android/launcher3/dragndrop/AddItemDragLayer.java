// Stand-in for AOSP Launcher3's AddItemDragLayer (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class AddItemDragLayer extends FrameLayout {
    public AddItemDragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
