// Stand-in for AOSP Launcher3's Themes (the launcher host is not served): reads the current theme's attributes.
package com.android.launcher3.util;

import android.content.Context;
import android.content.res.TypedArray;

public class Themes {

    public static boolean getAttrBoolean(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        boolean value = ta.getBoolean(0, false);
        ta.recycle();
        return value;
    }

    public static int getAttrColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        int value = ta.getColor(0, 0);
        ta.recycle();
        return value;
    }
}
