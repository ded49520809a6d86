package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera media picker's panel around its pager. */
public class CMediaPickerPanel extends FrameLayout {

    public CMediaPickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
