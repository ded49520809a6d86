// Stand-in for AOSP Launcher3's PredictedAppIcon (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.uioverrides;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.views.DoubleShadowBubbleTextView;

public class PredictedAppIcon extends DoubleShadowBubbleTextView {
    public PredictedAppIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
