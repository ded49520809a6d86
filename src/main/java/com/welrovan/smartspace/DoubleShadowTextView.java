package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** Text of the "At a glance" area. */
public class DoubleShadowTextView extends TextView {
    public DoubleShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
