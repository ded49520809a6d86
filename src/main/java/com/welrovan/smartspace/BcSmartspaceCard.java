package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** One card of the "At a glance" area. */
public class BcSmartspaceCard extends LinearLayout {
    public BcSmartspaceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
