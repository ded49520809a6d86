package admob.mediation;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import ads.setup.AdPlatformManager;

/**
 * The app's name for the consent text, and the device memory that the remote memory limits
 * (adsdk_memory_limit_*) are compared with.
 */
public class AppNameProvider {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }

    /** Total device memory in MB; Integer.MAX_VALUE (no limit applies) before the ads start. */
    public static int getCount() {
        Context context = AdPlatformManager.getInstance().getAppContext();
        if (context == null) {
            return Integer.MAX_VALUE;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return (int) (info.totalMem / (1024L * 1024L));
    }
}
