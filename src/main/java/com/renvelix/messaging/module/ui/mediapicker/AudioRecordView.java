package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The audio chooser: hint, record button, sound levels and timer. */
public class AudioRecordView extends FrameLayout {

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
