// Stand-in for AOSP Launcher3 Quickstep's TutorialStepIndicator (the launcher host is not served): a plain view that its layout inflates.
package com.android.quickstep.interaction;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class TutorialStepIndicator extends LinearLayout {
    public TutorialStepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
