/*
 * Binds the views of the layout_daily_weather layout to typed final fields, so callers can use
 * them without repeated lookups. Either inflate method builds the tree from that layout and hands
 * its root to bind. bind finds each required child by id, wraps the three day-summary children in
 * nested ItemDailyWeatherSummaryBinding objects and passes everything to the constructor. If any
 * child is missing, bind throws a NullPointerException naming the first id that was not found.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.ui.customview.WeatherModuleView;

public final class LayoutDailyWeatherBinding implements ViewBinding {
    /**
     * Holds the same object as weatherModule, because bind passes the inflated root in both
     * constructor positions.
     */
    @NonNull
    public final WeatherModuleView rootView;
    @NonNull
    public final ItemDailyWeatherSummaryBinding next2DayWeather;
    @NonNull
    public final ItemDailyWeatherSummaryBinding nextDayWeather;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRainSnow;
    @NonNull
    public final TextView tvRainSnowDes;
    @NonNull
    public final TextView tvTempMax;
    @NonNull
    public final TextView tvTempMaxDes;
    @NonNull
    public final TextView tvTempMin;
    @NonNull
    public final TextView tvTempMinDes;
    @NonNull
    public final ItemDailyWeatherSummaryBinding todayWeather;
    @NonNull
    public final WeatherModuleView weatherModule;

    /**
     * Arguments are positional and in a different order from the field declarations. The order is:
     * root, module, then the summaries for the day after next, the next day and today, then
     * tvMore, rain/snow, its description, max, its description, min, its description. bind's call
     * must keep this order, or views land in the wrong fields with no error.
     */
    public LayoutDailyWeatherBinding(@NonNull WeatherModuleView WeatherModule, @NonNull WeatherModuleView WeatherModule2, @NonNull ItemDailyWeatherSummaryBinding ItemDailyWeatherSummaryBinding, @NonNull ItemDailyWeatherSummaryBinding ItemDailyWeatherSummaryBinding2, @NonNull ItemDailyWeatherSummaryBinding ItemDailyWeatherSummaryBinding3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = WeatherModule;
        this.weatherModule = WeatherModule2;
        this.next2DayWeather = ItemDailyWeatherSummaryBinding;
        this.nextDayWeather = ItemDailyWeatherSummaryBinding2;
        this.todayWeather = ItemDailyWeatherSummaryBinding3;
        this.tvMore = textView;
        this.tvRainSnow = textView2;
        this.tvRainSnowDes = textView3;
        this.tvTempMax = textView4;
        this.tvTempMaxDes = textView5;
        this.tvTempMin = textView6;
        this.tvTempMinDes = textView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public WeatherModuleView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDailyWeatherBinding bind(@NonNull View rootView) {
        // Cast happens before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view message.
        WeatherModuleView WeatherModule = (WeatherModuleView) rootView;
        // i starts as the first id looked up, and each else branch below copies in the id whose
        // lookup returned null. When the nesting unwinds, i therefore names the first missing
        // view.
        int i = R.id.next_2day_weather;
        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (findChildViewById != null) {
            // The found child becomes the root passed to ItemDailyWeatherSummaryBinding.bind, and
            // the nested binding, not the raw view, is what gets stored.
            ItemDailyWeatherSummaryBinding bind = ItemDailyWeatherSummaryBinding.bind(findChildViewById);
            int i2 = R.id.next_day_weather;
            View findChildViewById2 = ViewBindings.findChildViewById(rootView, i2);
            if (findChildViewById2 != null) {
                ItemDailyWeatherSummaryBinding bind2 = ItemDailyWeatherSummaryBinding.bind(findChildViewById2);
                int i3 = R.id.today_weather;
                View findChildViewById3 = ViewBindings.findChildViewById(rootView, i3);
                if (findChildViewById3 != null) {
                    ItemDailyWeatherSummaryBinding bind3 = ItemDailyWeatherSummaryBinding.bind(findChildViewById3);
                    int i4 = R.id.tvMore;
                    // The result is cast, so a view with this id but a different type throws
                    // ClassCastException; a null result only means no view with the id exists
                    // under rootView.
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i4);
                    if (textView != null) {
                        int i5 = R.id.tv_rain_snow;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i5);
                        if (textView2 != null) {
                            int i6 = R.id.tv_rain_snow_des;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i6);
                            if (textView3 != null) {
                                int i7 = R.id.tv_temp_max;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i7);
                                if (textView4 != null) {
                                    int i8 = R.id.tv_temp_max_des;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i8);
                                    if (textView5 != null) {
                                        int i9 = R.id.tv_temp_min;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i9);
                                        if (textView6 != null) {
                                            int i10 = R.id.tv_temp_min_des;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, i10);
                                            if (textView7 != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root is cast again here and yields the same object
                                                // as WeatherModule.
                                                return new LayoutDailyWeatherBinding((WeatherModuleView) rootView, WeatherModule, bind, bind2, bind3, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                            }
                                            i = i10;
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    // Example: if next_2day_weather and next_day_weather were found but
                    // today_weather was not, i becomes R.id.today_weather and the message reports
                    // that resource name.
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Also reached directly when the first lookup fails, with i still R.id.next_2day_weather.
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDailyWeatherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs. A non-null parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.layout_daily_weather, viewGroup, false);
        // Attaching is done by hand when z is true, which requires a non-null viewGroup; a null
        // one with z true throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
