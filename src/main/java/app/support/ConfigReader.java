/*
 * Read-only typed config source supplied by the app holder. Each getter takes a fallback value,
 * and post hands over a task, which AppLog uses to schedule a re-read.
 */
package app.support;

import app.core3.AppHolder;

public abstract class ConfigReader {

    public static ConfigReader getInstance() {
        return AppHolder.getInstance().getConfigReader();
    }

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract float getFloat(String key, float defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    public abstract String getString(String key, String defaultValue);

    public abstract void post(Runnable runnable);
}
