// Stand-in for AOSP Launcher3's DoubleShadowBubbleTextView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

public class DoubleShadowBubbleTextView extends BubbleTextView {
    public DoubleShadowBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
