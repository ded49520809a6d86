// Stand-in for AOSP Launcher3's PersonalWorkPagedView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.workprofile;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class PersonalWorkPagedView extends FrameLayout {
    public PersonalWorkPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
