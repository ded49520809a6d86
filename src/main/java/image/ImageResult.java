package image;

import android.graphics.Bitmap;

/**
 * A loaded image held by the cache and by whoever got it from there; each holder releases it.
 */
public class ImageResult {

    public final String key;
    public final Bitmap bitmap;
    public int refCount;

    public ImageResult(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void addRef() {
        refCount++;
    }

    public synchronized void release() {
        refCount--;
    }
}
