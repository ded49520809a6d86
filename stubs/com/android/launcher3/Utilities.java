// Stand-in for AOSP Launcher3's Utilities (the launcher host is not served): only what the project calls.
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;

public final class Utilities {

    /** Whether the user may change the wallpaper (an admin can forbid it). */
    public static boolean isWallpaperAllowed(Context context) {
        WallpaperManager wm = context.getSystemService(WallpaperManager.class);
        return wm != null && wm.isSetWallpaperAllowed();
    }

    /** Whether the wallpaper picker is the "styles & wallpapers" one, which takes the focus flavor. */
    public static boolean showStyleWallpapers(Context context) {
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER).setPackage("com.android.wallpaper");
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
