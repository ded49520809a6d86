package bf;

import android.app.Activity;

public class ActivityUtils {

    /** True when there is no activity or its window is going away. */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
