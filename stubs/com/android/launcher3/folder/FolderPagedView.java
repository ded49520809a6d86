// Stand-in for AOSP Launcher3's FolderPagedView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class FolderPagedView extends FrameLayout {
    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
