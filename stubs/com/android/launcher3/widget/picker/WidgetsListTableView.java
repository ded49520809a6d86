// Stand-in for AOSP Launcher3's WidgetsListTableView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TableLayout;

public class WidgetsListTableView extends TableLayout {
    public WidgetsListTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
