package admob.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import ads.setup.AdPlatformManager;

/**
 * Mediation preferences stored in the shared preferences.
 */
public class MediationPrefs {
    private static final String PREFS_NAME = "OxSDK_switchMediation";
    private static final String MEDIATION_TYPE = "mediationTypeKey";

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns defaultValue when nothing is stored under key.
        return pref.getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        // apply writes to disk asynchronously; later reads see the new value right away.
        edit.apply();
    }

    /**
     * Gets the stored mediation type, falling back to the value reported by the SDK
     * @param context - an instance of application context
     * @return - mediation type constant
     */
    public static int getMediationType(Context context) {
        // The fallback is fetched on every call, even when a stored value exists.
        int status = AdPlatformManager.getInstance().getStatusCode();
        return getInt(context, MEDIATION_TYPE, status);
    }

    /**
     * Stores the typed-specific mediation setting in preferences
     * @param context - an instance of application context
     * @param mediationType - mediation type constant
     */
    public static void setMediationType(Context context, int mediationType) {
        putInt(context, MEDIATION_TYPE, mediationType);
    }
}
