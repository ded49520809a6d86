// Stand-in for AOSP Launcher3's LauncherAnimUtils (the launcher host is not served): only the property the project animates.
package com.android.launcher3;

import android.graphics.drawable.ColorDrawable;
import android.util.IntProperty;
import android.view.View;

public class LauncherAnimUtils {

    /** A view's plain background colour (0 when its background is no colour). */
    public static final IntProperty<View> VIEW_BACKGROUND_COLOR = new IntProperty<View>("viewBackgroundColor") {
        @Override
        public void setValue(View view, int color) {
            view.setBackgroundColor(color);
        }

        @Override
        public Integer get(View view) {
            return view.getBackground() instanceof ColorDrawable
                    ? ((ColorDrawable) view.getBackground()).getColor() : 0;
        }
    };
}
