package com.welrovan.allapps;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

/** An app found by the app drawer's search. */
public class SearchResultIcon extends BubbleTextView {
    public SearchResultIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
