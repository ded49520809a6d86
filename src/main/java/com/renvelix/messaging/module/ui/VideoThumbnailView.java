package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a video attachment of a draft, a message or the attachment chooser. */
public class VideoThumbnailView extends FrameLayout {

    public VideoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
