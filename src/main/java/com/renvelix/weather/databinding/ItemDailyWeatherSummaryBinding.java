/*
 * Holds typed references to the views of one daily weather summary item, whose root is itself a
 * DailyWeatherSummaryItemView, and builds them by inflating or by binding an existing tree. bind
 * casts the root first and then looks up five required children in order, throwing a
 * NullPointerException that names the first missing id. The same root object is exposed twice, as
 * rootView and as itemView.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.widgets.DailyWeatherSummaryItemView;

public final class ItemDailyWeatherSummaryBinding implements ViewBinding {
  @NonNull
  public final DailyWeatherSummaryItemView rootView;

  @NonNull
  public final DailyWeatherSummaryItemView itemView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tempMinMax;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView week;

  public ItemDailyWeatherSummaryBinding(@NonNull DailyWeatherSummaryItemView rootView,
      @NonNull DailyWeatherSummaryItemView itemView, @NonNull ImageView weatherIcon,
      @NonNull TextView date, @NonNull TextView tempMinMax, @NonNull TextView weather,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.weatherIcon = weatherIcon;
    this.date = date;
    this.tempMinMax = tempMinMax;
    this.weather = weather;
    this.week = week;
  }

  @Override
  @NonNull
  public DailyWeatherSummaryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind; attaching happens
    // by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_weather_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherSummaryBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception below can name the one that was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any id is checked; itemView then aliases rootView.
      DailyWeatherSummaryItemView itemView = (DailyWeatherSummaryItemView) rootView;

      id = R.id.iv_weather;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_temp_min_max;
      TextView tempMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tempMinMax == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // Last required lookup; if it fails, id is tv_week and the message names that view.
      id = R.id.tv_week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ItemDailyWeatherSummaryBinding((DailyWeatherSummaryItemView) rootView, itemView,
          weatherIcon, date, tempMinMax, weather, week);
    }
    // The missing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
