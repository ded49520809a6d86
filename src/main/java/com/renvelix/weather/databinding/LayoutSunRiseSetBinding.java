/*
 * Binds the layout_sun_rise_set layout, rooted at a WeatherModuleView, to typed final fields. The
 * fields cover a SunRiseSetView and, for both sunrise and sunset, an icon, a LinearLayout and a
 * text. inflate builds the tree and passes its root to bind. bind looks up the seven children in a
 * fixed order and constructs the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.ui.customview.WeatherModuleView;
import com.renvelix.weather.widgets.SunRiseSetView;

public final class LayoutSunRiseSetBinding implements ViewBinding {
    @NonNull
    public final ImageView sunRiseIcon;
    @NonNull
    public final LinearLayout sunRiseLayout;
    @NonNull
    public final SunRiseSetView sunRiseSetView;
    @NonNull
    public final TextView sunRiseText;
    @NonNull
    public final ImageView sunSetIcon;
    @NonNull
    public final LinearLayout sunSetLayout;
    @NonNull
    public final TextView sunSetText;
    /**
     * Root of the inflated layout and the value getRoot returns. It is a WeatherModuleView, not a
     * plain layout.
     */
    @NonNull
    public final WeatherModuleView rootView;

    /**
     * Positional order used by bind: rise icon, set icon, rise layout, set layout, the
     * SunRiseSetView, rise text, set text. Each rise/set pair shares a type, so swapping them
     * would compile.
     */
    public LayoutSunRiseSetBinding(@NonNull WeatherModuleView WeatherModule, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SunRiseSetView sunRiseSetView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = WeatherModule;
        this.sunRiseIcon = imageView;
        this.sunSetIcon = imageView2;
        this.sunRiseLayout = linearLayout;
        this.sunSetLayout = linearLayout2;
        this.sunRiseSetView = sunRiseSetView;
        this.sunRiseText = textView;
        this.sunSetText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public WeatherModuleView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSunRiseSetBinding bind(@NonNull View rootView) {
        // i is overwritten just before each lookup, so on failure it holds the id whose lookup
        // returned null.
        int i = R.id.iv_sun_rise;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.iv_sun_set;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.ll_sun_rise;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = R.id.ll_sun_set;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout2 != null) {
                        i = R.id.sun_rise_set;
                        // Cast to SunRiseSetView; a view of another type with id sun_rise_set
                        // throws ClassCastException rather than the missing-view error.
                        SunRiseSetView sunRiseSetView = (SunRiseSetView) ViewBindings.findChildViewById(rootView, i);
                        if (sunRiseSetView != null) {
                            i = R.id.tv_sun_rise;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView != null) {
                                i = R.id.tv_sun_set;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView2 != null) {
                                    // The root is cast to WeatherModuleView only after all seven
                                    // lookups succeed.
                                    return new LayoutSunRiseSetBinding((WeatherModuleView) rootView, imageView, imageView2, linearLayout, linearLayout2, sunRiseSetView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both icons and ll_sun_rise are found but ll_sun_set is not, i equals
        // R.id.ll_sun_set and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutSunRiseSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSunRiseSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives this layout's root. Attaching with z true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_sun_rise_set, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
