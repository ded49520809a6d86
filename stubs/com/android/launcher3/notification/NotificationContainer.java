// Stand-in for AOSP Launcher3's NotificationContainer (the launcher host is not served): a plain view that its layout inflates.
package com.android.launcher3.notification;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class NotificationContainer extends FrameLayout {
    public NotificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
