// Stand-in for AOSP Launcher3's PopupContainerWithArrow (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class PopupContainerWithArrow extends LinearLayout {
    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
