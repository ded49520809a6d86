// Stand-in for AOSP Launcher3 Quickstep's ClearAllButton (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Button;

public class ClearAllButton extends Button {
    public ClearAllButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
