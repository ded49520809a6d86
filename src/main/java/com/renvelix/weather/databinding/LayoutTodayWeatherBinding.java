/*
 * Wraps a today-weather layout whose root is a WeatherModuleView and gives typed access to six
 * sub-item bindings, one for each weather metric row. inflate builds the view tree and passes it
 * to bind. bind finds each sub-item by id, binds it with ItemTodayWeatherSubBinding.bind, and
 * builds the instance only when all six are present. If any sub-item is missing, the lookup stops
 * and an exception names the id that was not found.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.ui.customview.WeatherModuleView;

/**
 * Every field is final and set once by the constructor, so an instance never changes after bind
 * returns it.
 */
public final class LayoutTodayWeatherBinding implements ViewBinding {
  @NonNull
  public final WeatherModuleView rootView;

  @NonNull
  public final ItemTodayWeatherSubBinding feelsLike;

  @NonNull
  public final ItemTodayWeatherSubBinding humidity;

  @NonNull
  public final ItemTodayWeatherSubBinding precipitation;

  @NonNull
  public final ItemTodayWeatherSubBinding pressure;

  @NonNull
  public final ItemTodayWeatherSubBinding visibility;

  @NonNull
  public final ItemTodayWeatherSubBinding windy;

  /**
   * Holds the same view object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final WeatherModuleView weatherModule;

  public LayoutTodayWeatherBinding(@NonNull WeatherModuleView rootView,
      @NonNull ItemTodayWeatherSubBinding feelsLike, @NonNull ItemTodayWeatherSubBinding humidity,
      @NonNull ItemTodayWeatherSubBinding precipitation,
      @NonNull ItemTodayWeatherSubBinding pressure,
      @NonNull ItemTodayWeatherSubBinding visibility, @NonNull ItemTodayWeatherSubBinding windy,
      @NonNull WeatherModuleView weatherModule) {
    this.rootView = rootView;
    this.feelsLike = feelsLike;
    this.humidity = humidity;
    this.precipitation = precipitation;
    this.pressure = pressure;
    this.visibility = visibility;
    this.windy = windy;
    this.weatherModule = weatherModule;
  }

  @Override
  @NonNull
  public WeatherModuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and the caller must
    // add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params.
    // Attaching happens below, and only when requested. With attachToParent set to true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_today_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. When a view is absent, control falls out of this
    // block with id still naming that view. Because the checks are nested, the first missing item
    // in the order feels-like, humidity, precipitation, pressure, visibility, windy is the one
    // reported.
    missingId: {
      id = R.id.itemLayoutFeelsLike;
      View itemLayoutFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutFeelsLike != null) {
        ItemTodayWeatherSubBinding binding_itemLayoutFeelsLike = ItemTodayWeatherSubBinding.bind(itemLayoutFeelsLike);
        id = R.id.itemLayoutHumidity;
        View itemLayoutHumidity = ViewBindings.findChildViewById(rootView, id);
        if (itemLayoutHumidity != null) {
          ItemTodayWeatherSubBinding binding_itemLayoutHumidity = ItemTodayWeatherSubBinding.bind(itemLayoutHumidity);
          id = R.id.itemLayoutPrecipitation;
          View itemLayoutPrecipitation = ViewBindings.findChildViewById(rootView, id);
          if (itemLayoutPrecipitation != null) {
            ItemTodayWeatherSubBinding binding_itemLayoutPrecipitation = ItemTodayWeatherSubBinding.bind(itemLayoutPrecipitation);
            id = R.id.itemLayoutPressure;
            View itemLayoutPressure = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutPressure != null) {
              ItemTodayWeatherSubBinding binding_itemLayoutPressure = ItemTodayWeatherSubBinding.bind(itemLayoutPressure);
              id = R.id.itemLayoutVisibility;
              View itemLayoutVisibility = ViewBindings.findChildViewById(rootView, id);
              if (itemLayoutVisibility != null) {
                ItemTodayWeatherSubBinding binding_itemLayoutVisibility = ItemTodayWeatherSubBinding.bind(itemLayoutVisibility);
                id = R.id.itemLayoutWindy;
                View itemLayoutWindy = ViewBindings.findChildViewById(rootView, id);
                if (itemLayoutWindy != null) {
                  ItemTodayWeatherSubBinding binding_itemLayoutWindy = ItemTodayWeatherSubBinding.bind(itemLayoutWindy);
                  // Throws ClassCastException if the root passed in is not a WeatherModuleView,
                  // even after all six sub-items were found.
                  WeatherModuleView view = (WeatherModuleView) rootView;

                  return new LayoutTodayWeatherBinding((WeatherModuleView) rootView, binding_itemLayoutFeelsLike, binding_itemLayoutHumidity, binding_itemLayoutPrecipitation, binding_itemLayoutPressure, binding_itemLayoutVisibility, binding_itemLayoutWindy, view);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name. For example, if
    // itemLayoutPressure is absent but the three items before it exist, the message ends with that
    // id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
