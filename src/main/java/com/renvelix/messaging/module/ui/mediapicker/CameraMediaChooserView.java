package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera chooser: preview, shutter and camera buttons. */
public class CameraMediaChooserView extends FrameLayout {

    public CameraMediaChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
