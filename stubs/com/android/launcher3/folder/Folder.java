// Stand-in for AOSP Launcher3's Folder (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class Folder extends LinearLayout {
    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
