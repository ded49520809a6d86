// Stand-in for AOSP Launcher3's DeepShortcutView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class DeepShortcutView extends FrameLayout {
    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
