package admob.mediation;

import android.content.Context;
import android.util.Log;

import ads.setup.AdPlatformManager;

/**
 * AdLog: prints logs only when logging is enabled.
 */
public class AdLog {
    /**
     * Whether logging is enabled.
     */
    public static boolean enabled;

    /**
     * Gets the current mediation client prefix to include in the logs.
     */
    public static String getMediationPrefix() {
        // An empty prefix is returned until the platform manager is initialized and has a context.
        if (!AdPlatformManager.getInstance().isInitialized()) {
            return "";
        }
        Context context = AdPlatformManager.getInstance().getAppContext();
        if (context == null) {
            return "";
        }

        // Only types 0 and 1 get a label; any other value adds no prefix.
        int type = AdPlatformManager.getInstance().getPlatformType(context);
        if (type == 0) {
            return  "[Mediation: MAX], ";
        }
        else if (type == 1) {
            return  "[Mediation: AdMob], ";
        }
        return "";
    }

    /**
     * Enables or disables the flag.
     */
    public static void setEnabled(boolean allowed) {
        enabled = allowed;
    }

    /**
     * Logs error messages.
     */
    public static void error(String message) {
        // The prefix is built only when logging is on, so disabled logging skips the platform
        // lookups.
        if (enabled) {
            Log.e("OxAdSdk", getMediationPrefix() + message);
        }
    }

    /**
     * Logs tagged error messages.
     */
    public static void errorTagged(String tag, String message) {
        if (enabled) {
            String msg = getMediationPrefix() + message;
            // Output looks like "[tag] [Mediation: AdMob], message".
            Log.e("OxAdSdk", "[" + tag + "] " + msg);
        }
    }

    /**
     * Logs debug messages.
     */
    public static void debug(String message) {
        if (enabled) {
            Log.d("OxAdSdk", getMediationPrefix() + message);
        }
    }

    /**
     * Logs tagged debug messages.
     */
    public static void debugTagged(String tag, String message) {
        if (enabled) {
            String msg = getMediationPrefix() + message;
            Log.d("OxAdSdk", "[" + tag + "] " + msg);
        }
    }

    /**
     * Logs info messages.
     */
    public static void info(String message) {
        if (enabled) {
            Log.i("OxAdSdk", getMediationPrefix() + message);
        }
    }

    /**
     * Logs tagged warning messages.
     */
    public static void warnTagged(String tag, String message) {
        if (enabled) {
            String msg = getMediationPrefix() + message;
            Log.w("OxAdSdk", "[" + tag + "] " + msg);
        }
    }
}
