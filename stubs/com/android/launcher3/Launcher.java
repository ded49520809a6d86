// Stand-in for AOSP Launcher3's Launcher (the home-screen host is not served): a plain home screen
// whose root view is the drag layer that the project's views are added to.
package com.android.launcher3;

import android.os.Bundle;
import android.widget.FrameLayout;

public class Launcher extends BaseActivity {

    private FrameLayout mDragLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDragLayer = new FrameLayout(this);
        setContentView(mDragLayer);
    }

    public FrameLayout getDragLayer() {
        return mDragLayer;
    }
}
