package com.welrovan.allapps;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.ExtendedEditText;

/** The text field of the app drawer's search box. */
public class FallbackSearchInputView extends ExtendedEditText {
    public FallbackSearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
