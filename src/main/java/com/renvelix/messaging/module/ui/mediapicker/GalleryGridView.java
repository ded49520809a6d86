package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The image chooser's grid of the device's pictures and videos. */
public class GalleryGridView extends GridView {

    public GalleryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
