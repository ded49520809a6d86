/*
 * Loads a bitmap from a content URL on a background thread through BitmapDecoder and keeps the
 * latest one in bitmap. onStartLoading redelivers the kept bitmap, and it forces a load when the
 * content changed or nothing is kept. deliverResult swaps in the new bitmap and recycles the one
 * it replaces. onReset and onCanceled recycle bitmaps that will not be shown.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.loader.content.AsyncTaskLoader;

import app.decode.BitmapDecoder;

public class BitmapLoader extends AsyncTaskLoader<ImageLoader.ImageResult>
    implements ImageLoader {

  public String url;
  public Bitmap bitmap;

  public BitmapLoader(Context context, String url) {
    super(context);
    this.url = url;
  }

  @Override public void setUrl(String url) {
    this.url = url;
  }

  public void recycleBitmap(Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  @Override public void onReset() {
    super.onReset();
    onStopLoading();

    if (bitmap != null) {
      recycleBitmap(bitmap);
      bitmap = null;
    }
  }

  @Override public void onStartLoading() {
    if (bitmap != null) {
      ImageResult result = new ImageResult();
      result.status = 0;
      result.bitmap = bitmap;
      deliverResult(result);
    }

    if (takeContentChanged() || bitmap == null) {
      forceLoad();
    }
  }

  @Override public void onStopLoading() {
    cancelLoad();
  }

  @Override public void deliverResult(ImageResult data) {
    Bitmap entry = (data != null) ? data.bitmap : null;

    // After a reset the result has no consumer, so its bitmap is recycled instead of kept.
    if (isReset()) {
      if (entry != null) {
        recycleBitmap(entry);
      }
      return;
    }

    // swap the new data in, taking care to not recycle the newly provided
    // entry
    Bitmap old = bitmap;
    // The kept bitmap is swapped before delivery. The old one is recycled only if it is a
    // different object, because onStartLoading redelivers the same bitmap it already holds.
    bitmap = entry;

    if (isStarted()) {
      super.deliverResult(data);
    }

    // invalidate the old data
    if (old != null && old != entry && !old.isRecycled()) {
      recycleBitmap(old);
    }
  }

  @Override public ImageResult loadInBackground() {
    ImageResult out = new ImageResult();
    Context context = getContext();
    // With no context or URL, an empty result with status 0 and no bitmap is returned.
    if (context == null || url == null) {
      return out;
    }

    ContentResolver resolver = context.getContentResolver();
    try {
      out =
          BitmapDecoder.decode(resolver, Uri.parse(url),
              com.renvelix.photo.PhotoConfig.decodeFormat);
      if (out.bitmap != null) {
        // Default density is 160dpi.
        out.bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
      }
    } catch (UnsupportedOperationException e) {
      // Decoding failed.
      out.status = 1;
    }
    return out;
  }

  @Override public void onCanceled(ImageResult data) {
    super.onCanceled(data);

    if (data != null) {
      // A cancelled load's bitmap never reaches deliverResult, so it is recycled here.
      recycleBitmap(data.bitmap);
    }
  }
}
