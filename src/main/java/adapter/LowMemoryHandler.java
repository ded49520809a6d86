package adapter;

import app.async.BitmapCache;

/**
 * Memory the lists give back when the system runs low: the contact photos they cache.
 */
public class LowMemoryHandler {

    private LowMemoryHandler() {
    }

    public static void onLowMemory() {
        BitmapCache.defaultCache.memoryCache.evictAll();
    }
}
