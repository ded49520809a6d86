// Stand-in for AOSP Launcher3's WorkPausedCard (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class WorkPausedCard extends LinearLayout {
    public WorkPausedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
