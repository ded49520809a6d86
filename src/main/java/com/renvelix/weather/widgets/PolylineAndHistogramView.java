/*
 * Draws two three-point lines over one shared range. primaryValues and secondaryValues are each
 * keyed 0, 1 and 2 for the left edge, centre and right edge, and are scaled between minValue and
 * maxValue into their own y arrays. Each series is then drawn as a polyline with a dot at its
 * centre. onDraw recomputes both arrays from the measured size, then draws the primary line first
 * and the secondary one on top. Both draw methods share one Paint and one Path, setting the
 * shader, style, width and colour and resetting the path in every branch before drawing.
 */
package com.renvelix.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.util.HashMap;

import charts.BaseChartView;

public class PolylineAndHistogramView extends BaseChartView {

    public Paint paint;
    public Path path;
    @Nullable
    public int minValue;
    @Nullable
    public int maxValue;
    public int marginTop;
    public int marginBottom;
    public int strokeWidth;
    public int dotStrokeWidth;
    public int[] colors;
    /**
     * Per-series y pixel positions for keys 0 to 2; a missing key is stored as 0, the top edge.
     */
    public final int[] primaryYCoordinates = new int[3];
    public final int[] secondaryYCoordinates = new int[3];
    public final float horizontalPadding = 10f;
    public final float verticalPadding = 10f;
    public final float strokeScale = 1f;
    public final float scale = 1f;

    @Nullable
    public HashMap<Integer, Float> primaryValues = new HashMap<>();
    @Nullable
    public HashMap<Integer, Float> secondaryValues = new HashMap<>();

    public PolylineAndHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {
        colors = new int[]{Color.WHITE, Color.WHITE, Color.BLACK};
        marginTop = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * verticalPadding);
        marginBottom = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * verticalPadding);
        strokeWidth = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * strokeScale);
        dotStrokeWidth = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * strokeScale);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Coordinates are recomputed on every draw, so they follow size changes without a separate
        // layout step.
        computeYCoordinates();
        drawPrimaryPolyline(canvas);
        // The secondary line goes last, so where the lines cross it covers the primary one.
        drawSecondaryPolyline(canvas);
    }

    public final void computeYCoordinates() {
        // Only the two margins are taken from the height; no space is reserved for a label here.
        float availableHeight = getMeasuredHeight() - marginTop - marginBottom;

        if (primaryValues != null) {
            for (int i = 0; i < primaryYCoordinates.length; i++) {
                if (primaryValues.get(i) == null)
                    primaryYCoordinates[i] = 0;
                else
                    primaryYCoordinates[i] = valueToY(availableHeight, primaryValues.get(i), minValue, maxValue);
            }
        }

        // The secondary series uses the same minValue and maxValue as the primary, so both lines
        // share one vertical scale.
        if (secondaryValues != null) {
            for (int i = 0; i < secondaryYCoordinates.length; i++) {
                if (secondaryValues.get(i) == null)
                    secondaryYCoordinates[i] = 0;
                else
                    secondaryYCoordinates[i] = valueToY(availableHeight, secondaryValues.get(i), minValue, maxValue);
            }
        }
    }

    public final void drawPrimaryPolyline(Canvas canvas) {

        // A missing end value drops that half of the line: with no key 0, only centre-to-right is
        // drawn; with no key 2, only left-to-centre.
        if (primaryValues.get(0) == null || primaryValues.get(2) == null) {
            if (primaryValues.get(0) == null) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                // colors[0] styles the primary line; the secondary uses colors[1].
                paint.setColor(colors[0]);
                path.reset();
                path.moveTo(toViewX(getMeasuredWidth() / 2f), primaryYCoordinates[1]);
                path.lineTo(toViewX(getMeasuredWidth()), primaryYCoordinates[2]);
                canvas.drawPath(path, paint);
            } else {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colors[0]);
                path.reset();
                path.moveTo(toViewX(0), primaryYCoordinates[0]);
                path.lineTo(toViewX(getMeasuredWidth() / 2f), primaryYCoordinates[1]);
                canvas.drawPath(path, paint);
            }
        } else {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colors[0]);
            path.reset();
            path.moveTo(toViewX(0), primaryYCoordinates[0]);
            path.lineTo(toViewX(getMeasuredWidth() / 2f), primaryYCoordinates[1]);
            path.lineTo(toViewX(getMeasuredWidth()), primaryYCoordinates[2]);
            canvas.drawPath(path, paint);
        }

        paint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

        paint.setStyle(Paint.Style.FILL);
        // The dot radius is 4 dp in pixels, e.g. 8 px at 320 dpi, filled in the line's colour.
        canvas.drawCircle(toViewX(getMeasuredWidth() / 2f), primaryYCoordinates[1], 4 * ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT), paint);
    }

    public final void drawSecondaryPolyline(Canvas canvas) {
        // Follows drawPrimaryPolyline step for step, using the secondary coordinates and
        // colors[1].
        if (secondaryValues.get(0) == null || secondaryValues.get(2) == null) {
            if (secondaryValues.get(0) == null) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colors[1]);
                path.reset();
                path.moveTo(toViewX(getMeasuredWidth() / 2f), secondaryYCoordinates[1]);
                path.lineTo(toViewX(getMeasuredWidth()), secondaryYCoordinates[2]);
                canvas.drawPath(path, paint);
            } else {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colors[1]);
                path.reset();
                path.moveTo(toViewX(0), secondaryYCoordinates[0]);
                path.lineTo(toViewX(getMeasuredWidth() / 2f), secondaryYCoordinates[1]);
                canvas.drawPath(path, paint);
            }
        } else {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colors[1]);
            path.reset();
            path.moveTo(toViewX(0), secondaryYCoordinates[0]);
            path.lineTo(toViewX(getMeasuredWidth() / 2f), secondaryYCoordinates[1]);
            path.lineTo(toViewX(getMeasuredWidth()), secondaryYCoordinates[2]);
            canvas.drawPath(path, paint);
        }

        paint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(toViewX(getMeasuredWidth() / 2f), secondaryYCoordinates[1], 4 * ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT), paint);
    }

    /**
     * Maps maxValue to the bottom of the band and minValue to its top. Example: height 200,
     * margins 20, availableHeight 160 and range 0 to 10 give 200 - 20 - 160 x (5 - 10) / (0 - 10)
     * = 100 for value 5. Value 10 gives 180, and value 0 gives 20.
     */
    public final int valueToY(float availableHeight, float value, float minValue, float maxValue) {
        return (int) (getMeasuredHeight() - marginBottom - (availableHeight * (value - maxValue)) /
                (minValue - maxValue));
    }

    // Mirrors x for right-to-left layouts.
    public final float toViewX(float x) {
        // In a 300 px wide right-to-left view, x 0 maps to 300 and x 300 to 0, while the centre
        // stays at 150.
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? (getMeasuredWidth() - x) : x;
    }

    /**
     * Both margin getters return the density-scaled values from initialize, the same gaps
     * computeYCoordinates leaves clear.
     */
    @Override
    public int getMarginBottom() {
        return marginBottom;
    }

    @Override
    public int getMarginTop() {
        return marginTop;
    }
}
