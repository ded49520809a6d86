package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's ConfigReader: flags such as "RenveLix_logsaver" read from the app settings file.
 */
public class ConfigReaderImpl extends ConfigReader {

    public final SharedPreferences prefs;

    public ConfigReaderImpl(Context context) {
        prefs = context.getSharedPreferences(ObserverRegistry.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** Runs the re-read later on the main thread. */
    @Override
    public void post(Runnable runnable) {
        MainHandler.getHandler().post(runnable);
    }
}
