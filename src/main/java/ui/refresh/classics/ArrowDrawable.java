/*
 * Draws a downward arrow that fills its bounds, using the inherited paint. The path is cached and
 * rebuilt only when the bounds size changes.
 */
package ui.refresh.classics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.drawable.PaintDrawable;

/**
 * 箭头图像
 */
public class ArrowDrawable extends PaintDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (cachedWidth != w || cachedHeight != h){
            // k is the shaft width, 30/225 of the width in integer math. A 90×90 bound gives k =
            // 12, a shaft from x = 39 to 51, and the tip at (45, 90). The head's outer points sit
            // on the side edges at mid-height. 0.70710677 is about √2/2.
            int k = w * 30 / (90 + 90 + 45);
            arrowPath.reset();
            arrowPath.moveTo(w / 2.0f, h);
            arrowPath.lineTo(0, h / 2.0f);
            arrowPath.lineTo(k * 0.70710677f, h / 2.0f - k * 0.70710677f);
            arrowPath.lineTo(w / 2.0f - k / 2.0f, h - k / 0.70710677f - k / 2.0f);
            arrowPath.lineTo(w / 2.0f -  k / 2.0f, 0);
            arrowPath.lineTo(w / 2.0f +  k / 2.0f, 0);
            arrowPath.lineTo(w / 2.0f +  k / 2.0f, h - k / 0.70710677f - k / 2.0f);
            arrowPath.lineTo(w - k * 0.70710677f, h / 2.0f - k * 0.70710677f);
            arrowPath.lineTo(w, h / 2.0f);
            arrowPath.close();
            cachedWidth = w;
            cachedHeight = h;
        }
        canvas.drawPath(arrowPath, paint);
    }
}
