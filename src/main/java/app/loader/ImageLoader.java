/*
 * Interface for loaders that take a URL and can be forced to load, plus ImageResult, which carries
 * the status, bitmap and drawable a load produces.
 */
package app.loader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public interface ImageLoader {

  void setUrl(String url);

  void forceLoad();

  class ImageResult {
    public int status;
    public Bitmap bitmap;
    public Drawable drawable;

    /**
     * Returns the stored drawable first. Otherwise it wraps the bitmap in a new BitmapDrawable on
     * each call, or returns null when neither exists.
     */
    public Drawable getDrawable(Resources resources) {
      if (resources == null) {
        throw new IllegalArgumentException("resources can not be null!");
      }

      if (drawable != null) {
        return drawable;
      } else if (bitmap == null) {
        return null;
      } else {
        return new BitmapDrawable(resources, bitmap);
      }
    }
  }
}
