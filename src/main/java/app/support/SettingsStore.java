/*
 * Abstract read-write key/value settings store. The default instance and the per-slot instances
 * all come from the app holder. getInstance just calls getDefault, so both return whatever the
 * holder gives. Typed getters take a fallback value, and the putters and remove change stored
 * keys.
 */
package app.support;

import app.core3.AppHolder;

public abstract class SettingsStore {

    public static SettingsStore getDefault() {
        return AppHolder.getInstance().getSettingsStore();
    }

    public static SettingsStore getInstance() {
        return getDefault();
    }

    /**
     * The slot is passed through unchanged to the holder's getSimCache, with no range check here.
     */
    public static SettingsStore forSlot(int slot) {
        return AppHolder.getInstance().getSimCache(slot);
    }

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract float getFloat(String key, float defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    public abstract String getString(String key, String defaultValue);

    public abstract String getVersion();

    public abstract void putBoolean(String key, boolean value);

    public abstract void putFloat(String key, float value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putString(String key, String value);

    public abstract void remove(String key);

    public abstract void setDimensions(int width, int height);
}
