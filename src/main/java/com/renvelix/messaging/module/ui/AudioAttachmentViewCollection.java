package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The audio player of a collected (saved) audio message.
 */
public class AudioAttachmentViewCollection extends AudioAttachmentView {

    public AudioAttachmentViewCollection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
