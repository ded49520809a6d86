package com.renvelix.messaging.module.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One picture or video of the image chooser's grid, with its check box. */
public class GalleryGridItemView extends FrameLayout {

    public GalleryGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
