// Stand-in for the QuadFlask colour-picker library's wheel view (not served by any registry): a plain hue strip; a touch picks the hue under the finger, the sliders set lightness and alpha.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int selectedColor);
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint();
    private float hue;
    private float lightness = 0.5f;
    private float alpha = 1f;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(120);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    /** The colour from the picked hue, lightness and alpha. */
    public int getSelectedColor() {
        float[] hsl = {hue, 1f, lightness};
        int rgb = androidx.core.graphics.ColorUtils.HSLToColor(hsl);
        return Color.argb(Math.round(alpha * 255), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    /** Picks the hue at the given fraction (0..1) of the strip. */
    public void pickHue(float fraction) {
        hue = Math.max(0f, Math.min(1f, fraction)) * 360f;
        changed();
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    private void changed() {
        invalidate();
        int color = getSelectedColor();
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            pickHue(event.getX() / getWidth());
        }
        return true;
    }
}
