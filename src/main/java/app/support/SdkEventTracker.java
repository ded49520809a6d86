package app.support;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Activity state checks made before showing UI, and the status bar colour.
 */
public class SdkEventTracker {

    /** A missing, finishing or destroyed activity can show nothing. */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean onItemLongClicked(Activity activity) {
        return isActivityInvalid(activity);
    }

    public static boolean isBlocked(Activity activity) {
        return isActivityInvalid(activity);
    }

    /** The app has no purchase that removes ads, so it is never ad-free. */
    public static boolean isAdFree(Activity activity) {
        return false;
    }

    /** A colour string such as "#ffffff"; null or empty leaves the bar transparent over the background. */
    public static void setStatusBarColor(Activity activity, String color) {
        if (isActivityInvalid(activity)) {
            return;
        }
        activity.getWindow().setStatusBarColor(TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color));
    }
}
