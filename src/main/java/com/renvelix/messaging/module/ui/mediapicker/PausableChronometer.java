package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/** The audio chooser's recording timer. */
public class PausableChronometer extends Chronometer {

    public PausableChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
