// Stand-in for AOSP Launcher3 Quickstep's AllAppsEduView (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class AllAppsEduView extends View {
    public AllAppsEduView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
