/*
 * Holds typed references to the views of one daily weather item, including a
 * PolylineAndHistogramView, and builds them by inflating that layout or by binding an existing
 * tree. Both inflate overloads end in bind, which resolves nine required children in a fixed order
 * and stops at the first missing one with a NullPointerException naming its resource id. The root
 * is cast to LinearLayout only when the binding is built, so a root of another type fails with
 * ClassCastException after all children were found.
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
import com.renvelix.weather.widgets.PolylineAndHistogramView;

public final class ItemDailyWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView daytimeWeatherIcon;

  @NonNull
  public final PolylineAndHistogramView line;

  @NonNull
  public final TextView daytimeTemp;

  @NonNull
  public final TextView daytimeWeather;

  @NonNull
  public final TextView nighttimeTemp;

  @NonNull
  public final TextView weatherDate;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final TextView windDeg;

  @NonNull
  public final TextView windSpeed;

  public ItemDailyWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView daytimeWeatherIcon, @NonNull PolylineAndHistogramView line,
      @NonNull TextView daytimeTemp, @NonNull TextView daytimeWeather,
      @NonNull TextView nighttimeTemp, @NonNull TextView weatherDate, @NonNull TextView weatherTime,
      @NonNull TextView windDeg, @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.daytimeWeatherIcon = daytimeWeatherIcon;
    this.line = line;
    this.daytimeTemp = daytimeTemp;
    this.daytimeWeather = daytimeWeather;
    this.nighttimeTemp = nighttimeTemp;
    this.weatherDate = weatherDate;
    this.weatherTime = weatherTime;
    this.windDeg = windDeg;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root, which bind must
    // receive; the parent only supplies layout parameters, and addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Any break leaves this labeled block and reaches the exception; only a full set of nine views
    // reaches the return.
    missingId: {
      id = R.id.iv_daytime_weather;
      ImageView daytimeWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (daytimeWeatherIcon == null) {
        break missingId;
      }

      id = R.id.rl_line;
      // Found by id like the plain widgets, so this custom chart view must sit below the root in
      // the layout under rl_line.
      PolylineAndHistogramView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_daytime_temp;
      TextView daytimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (daytimeTemp == null) {
        break missingId;
      }

      id = R.id.tv_daytime_weather;
      TextView daytimeWeather = ViewBindings.findChildViewById(rootView, id);
      if (daytimeWeather == null) {
        break missingId;
      }

      id = R.id.tv_nighttime_temp;
      TextView nighttimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (nighttimeTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      TextView weatherDate = ViewBindings.findChildViewById(rootView, id);
      if (weatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      id = R.id.tv_wind_deg;
      TextView windDeg = ViewBindings.findChildViewById(rootView, id);
      if (windDeg == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // The root cast is the last check: a layout that has all nine children but a root other than
      // LinearLayout fails here with ClassCastException.
      return new ItemDailyWeatherBinding((LinearLayout) rootView, daytimeWeatherIcon, line,
          daytimeTemp, daytimeWeather, nighttimeTemp, weatherDate, weatherTime, windDeg, windSpeed);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message names
    // the exact child, for example tv_wind_deg when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
