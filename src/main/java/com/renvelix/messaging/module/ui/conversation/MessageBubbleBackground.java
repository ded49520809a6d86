package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The coloured background behind a message's text and its time.
 */
public class MessageBubbleBackground extends LinearLayout {

    public MessageBubbleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
