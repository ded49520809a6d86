// Stand-in for AOSP Launcher3's ExtendedEditText (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

public class ExtendedEditText extends EditText {
    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
