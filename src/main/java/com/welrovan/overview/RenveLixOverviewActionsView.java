package com.welrovan.overview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The action buttons under the recent apps. */
public class RenveLixOverviewActionsView extends FrameLayout {
    public RenveLixOverviewActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
