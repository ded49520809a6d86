package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The media picker's panel: its tab strip above the pager of choosers. */
public class MediaPickerPanel extends LinearLayout {

    public MediaPickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
