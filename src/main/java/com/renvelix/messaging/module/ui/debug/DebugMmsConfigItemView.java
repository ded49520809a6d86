package com.renvelix.messaging.module.ui.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One MMS configuration value on the debug screen: its name, its value and a switch. */
public class DebugMmsConfigItemView extends LinearLayout {

    public DebugMmsConfigItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
