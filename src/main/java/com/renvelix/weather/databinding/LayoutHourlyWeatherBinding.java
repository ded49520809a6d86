/*
 * Binds the views of the layout_hourly_weather layout, a RelativeLayout holding a title, a "more"
 * text, an hourly list and a sunrise/sunset row with icons and times, to typed final fields. The
 * inflate methods build the tree and pass its root to bind. bind checks each of the eight required
 * children in a fixed order and stops with a NullPointerException naming the first missing id.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.widgets.CustomRecyclerView;

public final class LayoutHourlyWeatherBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomRecyclerView hourlyWeatherList;
    @NonNull
    public final ImageView sunRiseIcon;
    @NonNull
    public final LinearLayout sunRiseSetLayout;
    @NonNull
    public final ImageView sunSetIcon;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvSunRise;
    @NonNull
    public final TextView tvSunSet;
    @NonNull
    public final TextView tvTitle;

    /**
     * bind passes views in parameter order, not field order: the two sun icons, the row layout,
     * the list, then tvMore, tvSunRise, tvSunSet, tvTitle. Swapping two same-typed parameters
     * would silently misassign them.
     */
    public LayoutHourlyWeatherBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull CustomRecyclerView customRecyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.sunRiseIcon = imageView;
        this.sunSetIcon = imageView2;
        this.sunRiseSetLayout = linearLayout;
        this.hourlyWeatherList = customRecyclerView;
        this.tvMore = textView;
        this.tvSunRise = textView2;
        this.tvSunSet = textView3;
        this.tvTitle = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutHourlyWeatherBinding bind(@NonNull View rootView) {
        // i is reassigned just before each lookup, so whichever lookup returns null leaves its own
        // id in i for the exception.
        int i = R.id.ivSunRise;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.ivSunSet;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.llSunRiseSet;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = R.id.rlHourlyWeather;
                    // The list is found under R.id.rlHourlyWeather and cast to CustomRecyclerView;
                    // a view of another type with that id throws ClassCastException.
                    CustomRecyclerView customRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (customRecyclerView != null) {
                        i = R.id.tvMore;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = R.id.tvSunRise;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.tvSunSet;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        // The root is cast to RelativeLayout only after all eight
                                        // children are found, so a wrong root type surfaces here
                                        // rather than before the lookups.
                                        return new LayoutHourlyWeatherBinding((RelativeLayout) rootView, imageView, imageView2, linearLayout, customRecyclerView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both sun icons are found but llSunRiseSet is not, i equals R.id.llSunRiseSet
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root gets no parent-derived layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutHourlyWeatherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns this layout's root for bind; the view
        // is attached below only when z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_hourly_weather, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
