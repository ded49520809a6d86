// Stand-in for AOSP Launcher3's DeepShortcutTextView (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

public class DeepShortcutTextView extends BubbleTextView {
    public DeepShortcutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
