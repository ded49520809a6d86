/*
 * Holds typed references to the views of one forecast air quality item and builds them by
 * inflating that layout or by binding an existing tree. bind looks up required children in a fixed
 * order: an arc view wrapped in AirPollutionViewBinding, six pollutant rows wrapped in
 * ItemAirPollutionSmallBinding, then a Space and a date TextView. The first absent id stops it
 * with a NullPointerException that names that id. The LinearLayout root is stored both as rootView
 * and as container.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemForecastAirQualityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the child under air_pollution_arc; its own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final AirPollutionViewBinding arc;

  @NonNull
  public final ItemAirPollutionSmallBinding co;

  @NonNull
  public final ItemAirPollutionSmallBinding no2;

  @NonNull
  public final ItemAirPollutionSmallBinding o3;

  @NonNull
  public final ItemAirPollutionSmallBinding pm10;

  @NonNull
  public final ItemAirPollutionSmallBinding pm25;

  @NonNull
  public final ItemAirPollutionSmallBinding so2;

  /**
   * Same object as rootView, taken from one cast of the root, so both names refer to the same
   * layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found under space_r and typed as androidx.legacy Space, so the layout must use that class at
   * that id.
   */
  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView date;

  public ItemForecastAirQualityBinding(@NonNull LinearLayout rootView,
      @NonNull AirPollutionViewBinding arc, @NonNull ItemAirPollutionSmallBinding co,
      @NonNull ItemAirPollutionSmallBinding no2, @NonNull ItemAirPollutionSmallBinding o3,
      @NonNull ItemAirPollutionSmallBinding pm10, @NonNull ItemAirPollutionSmallBinding pm25,
      @NonNull ItemAirPollutionSmallBinding so2, @NonNull LinearLayout container,
      @NonNull Space spaceRight, @NonNull TextView date) {
    this.rootView = rootView;
    this.arc = arc;
    this.co = co;
    this.no2 = no2;
    this.o3 = o3;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.so2 = so2;
    this.container = container;
    this.spaceRight = spaceRight;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this item's root for bind; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forecast_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastAirQualityBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so it names the missing view when the block is
    // left early.
    int id;
    // Each failed lookup breaks to the exception below; falling off the end of the checks reaches
    // the return.
    missingId: {
      id = R.id.air_pollution_arc;
      View arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }
      // The nested binding is made only after its host view is found; if a later lookup fails, it
      // and any rows bound so far are discarded as the method throws.
      AirPollutionViewBinding arc = AirPollutionViewBinding.bind(arcView);

      id = R.id.air_pollution_co;
      View coView = ViewBindings.findChildViewById(rootView, id);
      if (coView == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding co = ItemAirPollutionSmallBinding.bind(coView);

      id = R.id.air_pollution_no2;
      View no2View = ViewBindings.findChildViewById(rootView, id);
      if (no2View == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding no2 = ItemAirPollutionSmallBinding.bind(no2View);

      id = R.id.air_pollution_o3;
      View o3View = ViewBindings.findChildViewById(rootView, id);
      if (o3View == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding o3 = ItemAirPollutionSmallBinding.bind(o3View);

      id = R.id.air_pollution_pm10;
      View pm10View = ViewBindings.findChildViewById(rootView, id);
      if (pm10View == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding pm10 = ItemAirPollutionSmallBinding.bind(pm10View);

      id = R.id.air_pollution_pm25;
      View pm25View = ViewBindings.findChildViewById(rootView, id);
      if (pm25View == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding pm25 = ItemAirPollutionSmallBinding.bind(pm25View);

      id = R.id.air_pollution_so2;
      View so2View = ViewBindings.findChildViewById(rootView, id);
      if (so2View == null) {
        break missingId;
      }
      ItemAirPollutionSmallBinding so2 = ItemAirPollutionSmallBinding.bind(so2View);

      // Unlike the other fields, container is the root itself, so no null check applies, and a
      // root of another type throws ClassCastException here, before space_r and tv_date are
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.space_r;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Both rootView and container are the same LinearLayout, cast once above and again here.
      return new ItemForecastAirQualityBinding((LinearLayout) rootView, arc, co, no2, o3, pm10,
          pm25, so2, container, spaceRight, date);
    }
    // getResourceName gives the package:type/entry name of the failed id, for example tv_date if
    // only the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
