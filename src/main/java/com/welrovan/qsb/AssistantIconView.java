package com.welrovan.qsb;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/** The assistant button of the home search bar. */
public class AssistantIconView extends ImageView {
    public AssistantIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
