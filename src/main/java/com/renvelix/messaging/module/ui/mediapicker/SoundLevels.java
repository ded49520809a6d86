package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The audio chooser's sound-level visual around the record button. */
public class SoundLevels extends View {

    public SoundLevels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
