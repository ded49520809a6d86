// Stand-in for AOSP Launcher3's RecyclerViewFastScroller (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class RecyclerViewFastScroller extends View {
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
