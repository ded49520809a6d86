// Stand-in for AOSP Launcher3's WorkModeSwitch (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Button;

public class WorkModeSwitch extends Button {
    public WorkModeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
