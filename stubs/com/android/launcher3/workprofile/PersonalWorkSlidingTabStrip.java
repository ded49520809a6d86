// Stand-in for AOSP Launcher3's PersonalWorkSlidingTabStrip (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.workprofile;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class PersonalWorkSlidingTabStrip extends LinearLayout {
    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
