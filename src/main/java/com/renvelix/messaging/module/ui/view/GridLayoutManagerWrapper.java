package com.renvelix.messaging.module.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The grid of the message search's pictures, videos and recent contacts. */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }
}
