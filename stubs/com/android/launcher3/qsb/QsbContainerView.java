// Stand-in for AOSP Launcher3's QsbContainerView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.qsb;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class QsbContainerView extends FrameLayout {
    public QsbContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
