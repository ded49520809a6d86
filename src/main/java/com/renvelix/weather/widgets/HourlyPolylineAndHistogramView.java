/*
 * Draws a three-point line with a labelled centre dot. Values keyed 0, 1 and 2, for the left edge,
 * centre and right edge, are scaled between minValue and maxValue into yCoordinates. Those points
 * are joined by a polyline, and the centre gets a dot with tempValue above it. setData stores the
 * values and range and requests a redraw; onDraw recomputes the y positions from the measured size
 * before each draw. Every x position passes through toViewX, so the drawing mirrors in
 * right-to-left layouts.
 */
package com.renvelix.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.HashMap;

import charts.BaseChartView;
import units.DimensionConverter;

public class HourlyPolylineAndHistogramView extends BaseChartView {
    public Paint paint;
    public Path path;
    public int minValue;
    public int maxValue;
    public int marginTop;
    public int marginBottom;
    public int strokeWidth;
    public int dotStrokeWidth;
    public int[] colors;
    public final int[] yCoordinates = new int[3];
    public final float horizontalPadding = 10f;
    public final float verticalPadding = 10f;
    public final float strokeScale = 1f;
    public final float scale = 1f;
    public String tempValue = "";
    /**
     * Pixel height of only the first character of the sample string, the 0, at the label text
     * size; computeYCoordinates reserves this height above the line.
     */
    public int textHeight = 0;

    public HashMap<Integer, Float> values = new HashMap<>();

    public HourlyPolylineAndHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {
        colors = new int[]{Color.WHITE, Color.WHITE, Color.BLACK};
        // densityDpi divided by the 160 dpi default gives the density scale, and the int cast
        // truncates. For example, at 240 dpi the margins are 1.5 x 10 = 15 px and the stroke 1.5 x
        // 1 cut to 1 px.
        marginTop = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * verticalPadding);
        marginBottom = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * verticalPadding);
        strokeWidth = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * strokeScale);
        dotStrokeWidth = (int) (((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * strokeScale);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DimensionConverter.spToPx(15));
        Rect bounds = new Rect();
        paint.getTextBounds("0°C", 0, 1, bounds);
        textHeight = bounds.height();

        path = new Path();
    }

    /**
     * Keeps a reference to the caller's map rather than a copy, so later changes to it show on the
     * next draw; a null map makes onDraw skip the line, dot and label.
     */
    public void setData(@Nullable @Size(3) HashMap<Integer, Float> values, int minValue, int maxValue) {
        this.values = values;
        this.minValue = minValue;
        this.maxValue = maxValue;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        computeYCoordinates();
        if (values != null)
            drawPolyline(canvas);
    }

    public final void drawPolyline(Canvas canvas) {

        // A missing end value drops that half of the line: with no key 0, only the centre-to-right
        // segment is drawn; with no key 2, only the left-to-centre one.
        if (values.get(0) == null || values.get(2) == null) {
            if (values.get(0) == null) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colors[0]);
                path.reset();
                path.moveTo(toViewX(getMeasuredWidth() / 2f), yCoordinates[1]);
                path.lineTo(toViewX(getMeasuredWidth()), yCoordinates[2]);
                canvas.drawPath(path, paint);
            } else {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colors[0]);
                path.reset();
                path.moveTo(toViewX(0), yCoordinates[0]);
                path.lineTo(toViewX(getMeasuredWidth() / 2f), yCoordinates[1]);
                canvas.drawPath(path, paint);
            }
        } else {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colors[0]);
            path.reset();
            path.moveTo(toViewX(0), yCoordinates[0]);
            path.lineTo(toViewX(getMeasuredWidth() / 2f), yCoordinates[1]);
            path.lineTo(toViewX(getMeasuredWidth()), yCoordinates[2]);
            canvas.drawPath(path, paint);
        }

        paint.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(tempValue, toViewX(getMeasuredWidth() / 2f), yCoordinates[1] - DimensionConverter.dpToPx(12), paint);
        canvas.drawCircle(toViewX(getMeasuredWidth() / 2f), yCoordinates[1], DimensionConverter.dpToPx(4), paint);
    }

    /**
     * Subtracts both margins, the label height and the 12 dp label gap from the view height. For
     * example, a 200 px view with 20 px margins and 40 px for label and gap leaves 120 px for
     * values. A missing key gets y 0, the top edge.
     */
    public final void computeYCoordinates() {
        // Leaves room above the line for the temperature label.
        float availableHeight = getMeasuredHeight() - marginTop - marginBottom - textHeight - DimensionConverter.dpToPx(12);

        if (values != null) {
            for (int i = 0; i < yCoordinates.length; i++) {
                if (values.get(i) == null)
                    yCoordinates[i] = 0;
                else
                    yCoordinates[i] = valueToY(availableHeight, values.get(i), minValue, maxValue);
            }
        }
    }

    /**
     * Maps minValue to the bottom of the usable band and maxValue to its top, linearly. Example:
     * height 200, marginBottom 20, availableHeight 120 and range 10 to 20 give 200 - 20 - 120 x 5
     * / 10 = 120 for value 15. Value 10 gives 180, and value 20 gives 60.
     */
    public final int valueToY(float availableHeight, float value, float minValue, float maxValue) {
        // Equal min and max would divide by zero, so every value is placed half way up the band
        // instead.
        if (minValue == maxValue) {
            return (int) (getMeasuredHeight() - marginBottom - (availableHeight / 2));
        } else {
            return (int) (getMeasuredHeight() - marginBottom - availableHeight * (value - minValue) / (maxValue - minValue));
        }
    }

    // Mirrors x for right-to-left layouts.
    public final float toViewX(float x) {
        // Example: in a 300 px wide view, x 0 becomes 300 while the midpoint 150 stays put.
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? (getMeasuredWidth() - x) : x;
    }

    @Override
    public int getMarginBottom() {
        return marginBottom;
    }

    @Override
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Only stores the text; it appears on the next redraw, such as the one setData requests with
     * invalidate.
     */
    public void setTempValue(String temp) {
        tempValue = temp;
    }
}
