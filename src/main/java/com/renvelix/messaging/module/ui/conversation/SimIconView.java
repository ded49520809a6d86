package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A dot in a SIM's colour.
 */
public class SimIconView extends AppCompatImageView {

    public SimIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSimColor(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color == 0 ? 0xFF607D8B : color);
        setImageDrawable(dot);
    }
}
