// Stand-in for AOSP Launcher3 Quickstep's IconView (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class IconView extends View {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
