package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Shows a contact card (vCard) attachment or a person of a list. */
public class PersonItemView extends LinearLayout {

    public PersonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
