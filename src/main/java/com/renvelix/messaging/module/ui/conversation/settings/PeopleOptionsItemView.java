package com.renvelix.messaging.module.ui.conversation.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One option row of a conversation's settings: a title, a subtitle and a switch. */
public class PeopleOptionsItemView extends LinearLayout {

    public PeopleOptionsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
