package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row that shows one person (a participant or a shared contact card). */
public class PersonItemView extends LinearLayout {

    public PersonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
