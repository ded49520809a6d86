package adapter;

import app.async.BitmapCache;

/**
 * Memory the lists give back when the system runs low: the contact photos they cache.
 */
public class AdapterConfig {

    private AdapterConfig() {
    }

    public static void onLowMemory() {
        BitmapCache.defaultCache.memoryCache.evictAll();
    }
}
