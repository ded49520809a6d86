// Stand-in for AOSP Launcher3's ClipIconView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class ClipIconView extends View {
    public ClipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
