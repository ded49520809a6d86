/*
 * Abstract drawable base that owns one filled, anti-aliased Paint, starting as opaque grey.
 * Subclasses draw with this shared paint, and the color, alpha and color-filter calls all change
 * it in place.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {

  public Paint paint;

  public PaintDrawable() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(0xFFAAAAAA);
  }

  public void setColor(int color) {
    paint.setColor(color);
  }

  /**
   * Reported as translucent whatever alpha the paint has.
   */
  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }
}
