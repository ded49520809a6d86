// Stand-in for AOSP Launcher3's WidgetsRecommendationTableLayout (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TableLayout;

public class WidgetsRecommendationTableLayout extends TableLayout {
    public WidgetsRecommendationTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
