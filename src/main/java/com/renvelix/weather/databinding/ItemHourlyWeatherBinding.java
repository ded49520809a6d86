/*
 * Binds the item_hourly_weather layout: a LinearLayout root holding two images, two text views and
 * a HourlyPolylineAndHistogramView. inflate inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up the five children by id in order and throws, naming
 * the first one that is missing.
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
import com.renvelix.weather.widgets.HourlyPolylineAndHistogramView;

public final class ItemHourlyWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivWeather;

  /**
   * The lookup result is assigned to this custom type, so the view at rl_line must be this class
   * or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final HourlyPolylineAndHistogramView rlLine;

  @NonNull
  public final TextView tvRainProbability;

  @NonNull
  public final TextView tvWeatherTime;

  public ItemHourlyWeatherBinding(@NonNull LinearLayout root, @NonNull ImageView ivRain,
      @NonNull ImageView ivWeather, @NonNull HourlyPolylineAndHistogramView rlLine,
      @NonNull TextView tvRainProbability, @NonNull TextView tvWeatherTime) {
    this.root = root;
    this.ivRain = ivRain;
    this.ivWeather = ivWeather;
    this.rlLine = rlLine;
    this.tvRainProbability = tvRainProbability;
    this.tvWeatherTime = tvWeatherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout params. The add below
    // happens only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id left on the missing view's id.
    missingId: {
      id = R.id.iv_rain;
      ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
      if (ivRain == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rl_line;
      HourlyPolylineAndHistogramView rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.tv_rain_probability;
      TextView tvRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvRainProbability == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      TextView tvWeatherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout.
      return new ItemHourlyWeatherBinding((LinearLayout) rootView, ivRain, ivWeather, rlLine,
          tvRainProbability, tvWeatherTime);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
