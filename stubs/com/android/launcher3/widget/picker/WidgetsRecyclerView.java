// Stand-in for AOSP Launcher3's WidgetsRecyclerView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class WidgetsRecyclerView extends RecyclerView {
    public WidgetsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
