package com.renvelix.messaging.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoFitListView extends ListView {


    public AutoFitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measure with a very large AT_MOST height so the list grows to show all of its items.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec holds, since its
        // top two bits carry the mode.
        int expandMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandMeasureSpec);
    }

}
