/*
 * Wraps the bubble text color layout, which has a color picker plus alpha and lightness sliders,
 * as typed fields. inflate builds the tree and defers to bind. bind finds the picker, then the
 * alpha slider, then the lightness slider, and throws naming the first one absent, so any binding
 * it returns is fully populated. The root has to be a RelativeLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.welrovan.overlay.R;

public final class FragmentBubbuleTextColorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaSlider alphaSlider;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final LightnessSlider lightnessSlider;

    /**
     * The constructor takes the picker first and then the two sliders, which differs from the
     * order the fields are declared in.
     */
    public FragmentBubbuleTextColorBinding(@NonNull RelativeLayout rootView, @NonNull ColorPickerView colorPicker,
                                           @NonNull AlphaSlider alphaSlider, @NonNull LightnessSlider lightnessSlider) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.alphaSlider = alphaSlider;
        this.lightnessSlider = lightnessSlider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBubbuleTextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBubbuleTextColorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params and the root
        // view is returned. addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bubbule_text_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBubbuleTextColorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // These ids have no bubble_ prefix, unlike the bubble color layout, so the two roots
            // cannot be swapped between the two bind methods.
            id = R.id.color_picker_view;
            ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.v_alpha_slider;
            AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
            if (alphaSlider == null) {
                break missingId;
            }

            id = R.id.v_lightness_slider;
            LightnessSlider lightnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (lightnessSlider == null) {
                break missingId;
            }

            // A root of any other type makes this cast throw ClassCastException after all the
            // lookups have passed.
            return new FragmentBubbuleTextColorBinding((RelativeLayout) rootView, colorPicker, alphaSlider,
                    lightnessSlider);
        }
        // id is whatever was assigned last, so a missing lightness slider reports
        // v_lightness_slider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
