// Stand-in for AOSP Launcher3's BubbleTextView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
