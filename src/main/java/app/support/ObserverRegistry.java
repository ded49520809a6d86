package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application-wide settings, in the file the settings screens use ("SMS Launcher"). Views and
 * caches register here to hear about changed keys.
 */
public class ObserverRegistry extends AppPreferences {

    public static final String PREFS_NAME = "SMS Launcher";

    public ObserverRegistry(Context context) {
        super(context, PREFS_NAME);
    }

    public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerListener(listener);
    }

    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        registerListener(listener);
    }

    public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        unregisterListener(listener);
    }
}
