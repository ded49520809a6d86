package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bubble of a message row, holding its text and attachments.
 */
public class ConversationMessageBubbleView extends LinearLayout {

    public ConversationMessageBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
