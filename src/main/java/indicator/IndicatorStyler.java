/*
 * Copies IndicatorView XML attributes into an IndicatorOptions: colors, orientation, style, slide
 * mode and slider size. Unset attributes fall back to 0, to fixed colors, or to an 8dp radius. A
 * null AttributeSet leaves the options untouched.
 */
package indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

import ui.indicator2.IndicatorLayout;

public class IndicatorStyler {

    public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs,
                                IndicatorOptions options) {
        if (attrs == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.IndicatorView);
        int slideMode = attributes.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
        int style = attributes.getInt(R.styleable.IndicatorView_vpi_style, 0);
        int checkedColor = attributes.getColor(R.styleable.IndicatorView_vpi_slider_checked_color,
                Color.parseColor("#6C6D72"));

        int normalColor = attributes.getColor(R.styleable.IndicatorView_vpi_slider_normal_color,
                Color.parseColor("#8C18171C"));
        int orientation = attributes.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
        // getDimension returns pixels, so the 8dp default is converted with dpToPx to match.
        float radius = attributes.getDimension(R.styleable.IndicatorView_vpi_slider_radius,
                IndicatorLayout.dpToPx(8.0f));
        options.setCheckedColor(checkedColor);
        options.setNormalColor(normalColor);
        options.setOrientation(orientation);
        options.setStyle(style);
        options.setSlideMode(slideMode);
        // The radius is doubled into a square diameter, so a 10px radius gives a 20 by 20 slider.
        options.setSliderSize(radius * 2, radius * 2);
        // The TypedArray is recycled only after every value has been read, because it comes from a
        // shared pool.
        attributes.recycle();
    }
}
