/*
 * Keeps bitmaps in a memory LRU cache keyed by string and sized as a fraction of the runtime's
 * maximum heap. The budget from calculateCacheSize and the weight from sizeOf are both in
 * kilobytes.
 */
package app.async;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapCache {
    public static final BitmapCache defaultCache = new BitmapCache(0.1f);
    public LruCache<String, Bitmap> memoryCache;

    public BitmapCache(float cachePercent) {
        initCache(cachePercent);
    }

    /**
     * Throws for fractions outside 0.05–0.8. For example, 0.1 with a 256 MB heap gives 0.1 ×
     * 268435456 / 1024 ≈ 26844 KB.
     */
    public static int calculateCacheSize(float percent) {
        if (percent < 0.05f || percent > 0.8f) {
            throw new IllegalArgumentException(
                    "setMemCacheSizePercent - percent must be " + "between 0.05 and 0.8 (inclusive)");
        }
        return Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
    }

    public final void initCache(float sizePercent) {
        int cacheSize = calculateCacheSize(sizePercent);
        memoryCache = new LruCache<String,Bitmap>(cacheSize){
            @Override
            public int sizeOf(String key, Bitmap value) {
                int bitmapSize = getBitmapSize(value) / 1024;
                // Bitmaps under 1 KB still count as 1, so each entry uses some of the budget.
                return bitmapSize == 0 ? 1 : bitmapSize;
            }
        };
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // An existing entry for the key is kept, not replaced, and the get marks it as recently
        // used.
        if (null != key && null != bitmap && memoryCache != null && memoryCache.get(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }


    public Bitmap getBitmapFromCache(String key) {
        if (null != memoryCache) {
            Bitmap resultBitmap = memoryCache.get(key);
            if(null != resultBitmap) {
                return resultBitmap;
            }
        }
        return null;
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
