package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where the camera chooser shows the camera's preview. */
public class HardwareCameraPreview extends View {

    public HardwareCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
