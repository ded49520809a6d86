// Stand-in for AOSP Launcher3's SearchAndRecommendationsView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class SearchAndRecommendationsView extends LinearLayout {
    public SearchAndRecommendationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
