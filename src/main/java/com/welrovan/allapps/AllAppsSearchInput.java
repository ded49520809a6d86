package com.welrovan.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The search box at the top of the app drawer. */
public class AllAppsSearchInput extends FrameLayout {
    public AllAppsSearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
