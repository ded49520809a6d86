/*
 * Draws a colored circle as an elevated ImageView whose oval background can be recolored later.
 */
package app.ui.dot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

@SuppressLint({"ViewConstructor", "AppCompatCustomView"})
public class DotView extends ImageView {
    public int dotSize;

    public DotView(final Context context, final int color) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Converts 3.5dp to pixels and truncates: density 2 gives 7, density 1.5 gives 5.
        dotSize = (int) (3.5f * density);
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        // Elevation of 4dp casts a shadow that follows the oval outline.
        setElevation(4f * density);
        shape.getPaint().setColor(color);
        setBackground(shape);
    }

    // Recolors the oval paint instead of replacing the background, so the dot stays round; when
    // the background is not a ShapeDrawable the call does nothing.
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
