/*
 * Wraps the bubble color layout, which holds a color picker and its alpha and lightness sliders,
 * and exposes those views as typed fields. inflate builds the tree and hands the root to bind.
 * bind looks the three children up in a fixed order and throws, naming the first id it cannot
 * find, so a returned binding never holds a null view. The root must be a RelativeLayout.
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

public final class FragmentBubbuleColorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaSlider alphaSlider;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final LightnessSlider lightnessSlider;

    /**
     * The picker comes before the alpha slider here, unlike the field declarations. Direct callers
     * must match this order, because the two slider types differ and the compiler catches swaps
     * only between different types.
     */
    public FragmentBubbuleColorBinding(@NonNull RelativeLayout rootView, @NonNull ColorPickerView colorPicker,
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
    public static FragmentBubbuleColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBubbuleColorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes layout params, and the call returns the
        // inflated root, which is what bind expects. The manual addView then attaches it when
        // asked.
        View root = inflater.inflate(R.layout.fragment_bubbule_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBubbuleColorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // These ids carry a bubble_ prefix, so a root inflated from the text color layout
            // fails here at the first lookup.
            id = R.id.bubble_color_picker_view;
            ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.bubble_v_alpha_slider;
            AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
            if (alphaSlider == null) {
                break missingId;
            }

            id = R.id.bubble_v_lightness_slider;
            LightnessSlider lightnessSlider = ViewBindings.findChildViewById(rootView, id);
            if (lightnessSlider == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when all three
            // children were found.
            return new FragmentBubbuleColorBinding((RelativeLayout) rootView, colorPicker, alphaSlider,
                    lightnessSlider);
        }
        // If the picker exists but the alpha slider does not, id still equals
        // bubble_v_alpha_slider, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
