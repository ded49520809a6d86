// Stand-in for AOSP Launcher3's WorkEduCard (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class WorkEduCard extends FrameLayout {
    public WorkEduCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
