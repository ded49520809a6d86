// Stand-in for AOSP Launcher3's LauncherWidgetsSearchBar (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget.picker.search;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class LauncherWidgetsSearchBar extends LinearLayout {
    public LauncherWidgetsSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
