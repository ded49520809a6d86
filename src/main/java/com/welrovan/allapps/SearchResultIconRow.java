package com.welrovan.allapps;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A row of apps found by the app drawer's search. */
public class SearchResultIconRow extends LinearLayout {
    public SearchResultIconRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
