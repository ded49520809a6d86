// Stand-in for the QuadFlask colour-picker library's lightness slider (not served): a touch sets the picker's lightness from dark (left) to light (right).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends View {
    private ColorPickerView colorPicker;

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight(40);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && colorPicker != null && getWidth() > 0) {
            colorPicker.setLightness(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        }
        return true;
    }
}
