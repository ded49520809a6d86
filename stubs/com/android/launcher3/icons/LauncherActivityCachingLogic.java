// Stand-in for AOSP Launcher3's LauncherActivityCachingLogic (the icon cache is not served): the label an app activity shows.
package com.android.launcher3.icons;

import android.content.pm.LauncherActivityInfo;

public class LauncherActivityCachingLogic {

    public CharSequence getLabel(LauncherActivityInfo info) {
        return info.getLabel();
    }
}
