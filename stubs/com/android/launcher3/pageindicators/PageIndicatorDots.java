// Stand-in for AOSP Launcher3's PageIndicatorDots (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class PageIndicatorDots extends View {
    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
