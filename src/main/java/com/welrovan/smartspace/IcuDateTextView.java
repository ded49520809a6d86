package com.welrovan.smartspace;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** The date line of the "At a glance" area. */
public class IcuDateTextView extends TextView {
    public IcuDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
