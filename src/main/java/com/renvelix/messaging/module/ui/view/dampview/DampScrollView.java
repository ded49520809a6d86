package com.renvelix.messaging.module.ui.view.dampview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroll container of the restore page.
 */
public class DampScrollView extends ScrollView {
    public DampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
