package image;

import android.util.LruCache;

/**
 * The cache of loaded images: a request is answered from the cache, or loaded and kept.
 */
public class FileStorageUtil {

    public static final FileStorageUtil instance = new FileStorageUtil();

    public final LruCache<String, ImageResult> cache = new LruCache<String, ImageResult>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, ImageResult value) {
            return value.getBitmap().getByteCount();
        }
    };

    public static FileStorageUtil getInstance() {
        return instance;
    }

    /** The image of the request, held for the caller (who releases it), or null. */
    public ImageResult get(ImageRequest request) {
        ImageResult result = cache.get(request.getKey());
        if (result == null) {
            result = request.load();
            if (result == null) {
                return null;
            }
            cache.put(request.getKey(), result);
        }
        result.addRef();
        return result;
    }
}
