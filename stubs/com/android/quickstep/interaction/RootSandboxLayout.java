// Stand-in for AOSP Launcher3 Quickstep's RootSandboxLayout (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class RootSandboxLayout extends FrameLayout {
    public RootSandboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
