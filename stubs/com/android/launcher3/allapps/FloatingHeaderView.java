// Stand-in for AOSP Launcher3's FloatingHeaderView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class FloatingHeaderView extends LinearLayout {
    public FloatingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
