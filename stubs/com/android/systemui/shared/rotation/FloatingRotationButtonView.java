// Stand-in for AOSP SystemUI shared's FloatingRotationButtonView (the launcher host is not served): a plain view that its layout inflates.
package com.android.systemui.shared.rotation;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class FloatingRotationButtonView extends ImageView {
    public FloatingRotationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
