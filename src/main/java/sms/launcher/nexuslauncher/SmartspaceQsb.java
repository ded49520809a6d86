package sms.launcher.nexuslauncher;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The "At a glance" area with the search bar under it. */
public class SmartspaceQsb extends FrameLayout {
    public SmartspaceQsb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
