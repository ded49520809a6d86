// Stand-in for AOSP Launcher3 Quickstep's AnimatedTaskbarView (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class AnimatedTaskbarView extends FrameLayout {
    public AnimatedTaskbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
