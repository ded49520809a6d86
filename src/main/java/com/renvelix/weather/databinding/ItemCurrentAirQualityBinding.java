/*
 * Holds typed references to the views of the current air quality item and builds them either by
 * inflating that layout or by binding an existing view tree. Both inflate overloads end in bind,
 * which looks up each required child id in a fixed order and wraps the six pollutant rows in
 * nested ItemAirPollutionMiddleBinding objects. The first absent id stops the lookup with a
 * NullPointerException that names it. The root must be a LinearLayout, and it is stored twice, as
 * rootView and as container.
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

public final class ItemCurrentAirQualityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemAirPollutionMiddleBinding co;

  @NonNull
  public final ItemAirPollutionMiddleBinding no2;

  @NonNull
  public final ItemAirPollutionMiddleBinding o3;

  @NonNull
  public final ItemAirPollutionMiddleBinding pm10;

  @NonNull
  public final ItemAirPollutionMiddleBinding pm25;

  @NonNull
  public final ItemAirPollutionMiddleBinding so2;

  @NonNull
  public final ImageView totalLevelIcon;

  /**
   * Same object as rootView, because bind assigns both from one cast of the root, so changes made
   * through either reference reach the same layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView totalLevel;

  public ItemCurrentAirQualityBinding(@NonNull LinearLayout rootView, @NonNull ItemAirPollutionMiddleBinding co,
      @NonNull ItemAirPollutionMiddleBinding no2, @NonNull ItemAirPollutionMiddleBinding o3,
      @NonNull ItemAirPollutionMiddleBinding pm10, @NonNull ItemAirPollutionMiddleBinding pm25,
      @NonNull ItemAirPollutionMiddleBinding so2, @NonNull ImageView totalLevelIcon,
      @NonNull LinearLayout container, @NonNull TextView totalLevel) {
    this.rootView = rootView;
    this.co = co;
    this.no2 = no2;
    this.o3 = o3;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.so2 = so2;
    this.totalLevelIcon = totalLevelIcon;
    this.container = container;
    this.totalLevel = totalLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent, which bind needs; attaching is then done by hand with addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_current_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentAirQualityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after any break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the exception
    // below; reaching the return means every required view was found.
    missingId: {
      id = R.id.air_pollution_co;
      View coView = ViewBindings.findChildViewById(rootView, id);
      if (coView == null) {
        break missingId;
      }
      // Row bindings made before a later lookup fails are dropped: if air_pollution_o3 is absent,
      // co and no2 are already bound but the method still throws.
      ItemAirPollutionMiddleBinding co = ItemAirPollutionMiddleBinding.bind(coView);

      id = R.id.air_pollution_no2;
      View no2View = ViewBindings.findChildViewById(rootView, id);
      if (no2View == null) {
        break missingId;
      }
      ItemAirPollutionMiddleBinding no2 = ItemAirPollutionMiddleBinding.bind(no2View);

      id = R.id.air_pollution_o3;
      View o3View = ViewBindings.findChildViewById(rootView, id);
      if (o3View == null) {
        break missingId;
      }
      ItemAirPollutionMiddleBinding o3 = ItemAirPollutionMiddleBinding.bind(o3View);

      id = R.id.air_pollution_pm10;
      View pm10View = ViewBindings.findChildViewById(rootView, id);
      if (pm10View == null) {
        break missingId;
      }
      ItemAirPollutionMiddleBinding pm10 = ItemAirPollutionMiddleBinding.bind(pm10View);

      id = R.id.air_pollution_pm25;
      View pm25View = ViewBindings.findChildViewById(rootView, id);
      if (pm25View == null) {
        break missingId;
      }
      ItemAirPollutionMiddleBinding pm25 = ItemAirPollutionMiddleBinding.bind(pm25View);

      id = R.id.air_pollution_so2;
      View so2View = ViewBindings.findChildViewById(rootView, id);
      if (so2View == null) {
        break missingId;
      }
      ItemAirPollutionMiddleBinding so2 = ItemAirPollutionMiddleBinding.bind(so2View);

      id = R.id.iv_total_level;
      ImageView totalLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalLevelIcon == null) {
        break missingId;
      }

      // Cast, not a lookup: container is the root itself, so it needs no null check, and a root of
      // another type throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_total_level;
      TextView totalLevel = ViewBindings.findChildViewById(rootView, id);
      if (totalLevel == null) {
        break missingId;
      }

      return new ItemCurrentAirQualityBinding((LinearLayout) rootView, co, no2, o3, pm10, pm25,
          so2, totalLevelIcon, container, totalLevel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
