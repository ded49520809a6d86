package com.renvelix.messaging.module.ui.mediapicker.camerafocus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera chooser's focus visual over the preview. */
public class RenderOverlay extends FrameLayout {

    public RenderOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
