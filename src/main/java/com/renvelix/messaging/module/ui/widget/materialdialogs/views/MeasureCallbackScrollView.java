package com.renvelix.messaging.module.ui.widget.materialdialogs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolling content area of the material dialog layout.
 */
public class MeasureCallbackScrollView extends ScrollView {
    public MeasureCallbackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
