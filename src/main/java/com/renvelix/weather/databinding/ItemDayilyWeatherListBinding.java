/*
 * Holds typed references to the views of a daily weather list item, a ConstraintLayout root with a
 * divider, an icon, date and text views and a nested RecyclerView. It builds them by inflating
 * that layout or by binding an existing tree. bind resolves six required children in a fixed order
 * and throws a NullPointerException naming the first missing id; only when all are found does it
 * cast the root and build the binding.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemDayilyWeatherListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, since only its presence is required, not a particular widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * bind only finds this RecyclerView under rl_daily_weather_desc; it attaches no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView dailyWeatherList;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView weatherAndTempMinMax;

  @NonNull
  public final TextView week;

  public ItemDayilyWeatherListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView weatherIcon, @NonNull RecyclerView dailyWeatherList,
      @NonNull TextView date, @NonNull TextView weatherAndTempMinMax, @NonNull TextView week) {
    this.rootView = rootView;
    this.divider = divider;
    this.weatherIcon = weatherIcon;
    this.dailyWeatherList = dailyWeatherList;
    this.date = date;
    this.weatherAndTempMinMax = weatherAndTempMinMax;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayilyWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayilyWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root for bind; the
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dayily_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayilyWeatherListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // A missing view breaks out of this labeled block to the exception; the return is reached only
    // when all six children exist.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.rl_daily_weather_desc;
      RecyclerView dailyWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (dailyWeatherList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_weather_and_temp_min_max;
      TextView weatherAndTempMinMax = ViewBindings.findChildViewById(rootView, id);
      if (weatherAndTempMinMax == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than a missing-view error.
      return new ItemDayilyWeatherListBinding((ConstraintLayout) rootView, divider, weatherIcon,
          dailyWeatherList, date, weatherAndTempMinMax, week);
    }
    // The message carries the resource name of the missing id, for example its package:id/tv_week
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
