/*
 * Binds the layout_air_pollution layout, whose root is a WeatherModuleView, to an arc section, six
 * pollutant rows, a Space and a TextView. inflate leads into bind, which resolves children in a
 * fixed order. It hands the arc's root to AirPollutionViewBinding.bind and each row's root to
 * ItemAirPollutionBigBinding.bind, so one row binding class serves all six rows. The resulting
 * holder keeps those nested bindings, through which callers reach each row's own children.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.ui.customview.WeatherModuleView;

public final class LayoutAirPollutionBinding implements ViewBinding {
  @NonNull
  public final WeatherModuleView rootView;

  @NonNull
  public final AirPollutionViewBinding airPollutionArc;

  /**
   * coItem through so2Item are six separate instances of one row binding, each wrapping a
   * different included row picked out by its own air_pollution id.
   */
  @NonNull
  public final ItemAirPollutionBigBinding coItem;

  @NonNull
  public final ItemAirPollutionBigBinding no2Item;

  @NonNull
  public final ItemAirPollutionBigBinding o3Item;

  @NonNull
  public final ItemAirPollutionBigBinding pm10Item;

  @NonNull
  public final ItemAirPollutionBigBinding pm25Item;

  @NonNull
  public final ItemAirPollutionBigBinding so2Item;

  @NonNull
  public final Space spaceR;

  @NonNull
  public final TextView tvMore;

  /**
   * The six row bindings share one type, so only their argument order (co, no2, o3, pm10, pm25,
   * so2) ties each to its field; a swap compiles and puts one pollutant's row under another's
   * name.
   */
  public LayoutAirPollutionBinding(@NonNull WeatherModuleView rootView,
      @NonNull AirPollutionViewBinding airPollutionArc, @NonNull ItemAirPollutionBigBinding coItem,
      @NonNull ItemAirPollutionBigBinding no2Item, @NonNull ItemAirPollutionBigBinding o3Item,
      @NonNull ItemAirPollutionBigBinding pm10Item, @NonNull ItemAirPollutionBigBinding pm25Item,
      @NonNull ItemAirPollutionBigBinding so2Item, @NonNull Space spaceR,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.airPollutionArc = airPollutionArc;
    this.coItem = coItem;
    this.no2Item = no2Item;
    this.o3Item = o3Item;
    this.pm10Item = pm10Item;
    this.pm25Item = pm25Item;
    this.so2Item = so2Item;
    this.spaceR = spaceR;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public WeatherModuleView getRoot() {
    // Returns the WeatherModuleView type itself so callers reach its own methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutAirPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, so root stays the
    // inflated WeatherModuleView.
    View root = inflater.inflate(R.layout.layout_air_pollution, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirPollutionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The arc and each row are bound as soon as they are found; a child missing inside one of them
    // throws from that nested bind with the nested id, and the later ids here are never checked.
    missingId: {
      id = R.id.air_pollution_arc;
      View airPollutionArc = ViewBindings.findChildViewById(rootView, id);
      if (airPollutionArc == null) {
        break missingId;
      }
      AirPollutionViewBinding binding_airPollutionArc = AirPollutionViewBinding.bind(airPollutionArc);

      id = R.id.air_pollution_co;
      View coItem = ViewBindings.findChildViewById(rootView, id);
      if (coItem == null) {
        break missingId;
      }
      // All six rows go through the same bind, so each included row must contain every child that
      // ItemAirPollutionBigBinding.bind requires.
      ItemAirPollutionBigBinding binding_coItem = ItemAirPollutionBigBinding.bind(coItem);

      id = R.id.air_pollution_no2;
      View no2Item = ViewBindings.findChildViewById(rootView, id);
      if (no2Item == null) {
        break missingId;
      }
      ItemAirPollutionBigBinding binding_no2Item = ItemAirPollutionBigBinding.bind(no2Item);

      id = R.id.air_pollution_o3;
      View o3Item = ViewBindings.findChildViewById(rootView, id);
      if (o3Item == null) {
        break missingId;
      }
      ItemAirPollutionBigBinding binding_o3Item = ItemAirPollutionBigBinding.bind(o3Item);

      id = R.id.air_pollution_pm10;
      View pm10Item = ViewBindings.findChildViewById(rootView, id);
      if (pm10Item == null) {
        break missingId;
      }
      ItemAirPollutionBigBinding binding_pm10Item = ItemAirPollutionBigBinding.bind(pm10Item);

      id = R.id.air_pollution_pm25;
      View pm25Item = ViewBindings.findChildViewById(rootView, id);
      if (pm25Item == null) {
        break missingId;
      }
      ItemAirPollutionBigBinding binding_pm25Item = ItemAirPollutionBigBinding.bind(pm25Item);

      id = R.id.air_pollution_so2;
      View so2Item = ViewBindings.findChildViewById(rootView, id);
      if (so2Item == null) {
        break missingId;
      }
      ItemAirPollutionBigBinding binding_so2Item = ItemAirPollutionBigBinding.bind(so2Item);

      id = R.id.space_r;
      Space spaceR = ViewBindings.findChildViewById(rootView, id);
      if (spaceR == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast to WeatherModuleView runs after every lookup; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new LayoutAirPollutionBinding((WeatherModuleView) rootView, binding_airPollutionArc,
          binding_coItem, binding_no2Item, binding_o3Item, binding_pm10Item, binding_pm25Item,
          binding_so2Item, spaceR, tvMore);
    }
    // Example: with air_pollution_o3 missing, the arc, co and no2 bindings are already built and
    // then dropped, id still holds R.id.air_pollution_o3, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
