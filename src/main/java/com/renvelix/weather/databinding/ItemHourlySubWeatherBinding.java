/*
 * Holds typed references to the views of the item_hourly_sub_weather layout, so callers can fill
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up eighteen child views by id in a fixed order. It builds the binding around the root
 * ConstraintLayout only when every one is found, and otherwise throws. All fields are final and
 * set once in the constructor, so a binding keeps pointing at the view tree it was bound to.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemHourlySubWeatherBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * A Space draws nothing, yet bind still requires it, so removing lastBottom from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space lastBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeelTemp;

  @NonNull
  public final TextView tvFeelTempVal;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityVal;

  @NonNull
  public final TextView tvOClock;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureVal;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvVisibilityVal;

  @NonNull
  public final TextView tvWeatherDes;

  /**
   * Typed only as View, so the layout may put any view class at this id without breaking the
   * binding, but callers get no widget-specific methods.
   */
  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vMarginTop;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure every
   * one was actually found.
   */
  public ItemHourlySubWeatherBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBottom, @NonNull ImageView ivWeatherIcon, @NonNull Space lastBottom,
      @NonNull TextView tvDate, @NonNull TextView tvFeelTemp, @NonNull TextView tvFeelTempVal,
      @NonNull TextView tvHumidity, @NonNull TextView tvHumidityVal, @NonNull TextView tvOClock,
      @NonNull TextView tvPressure, @NonNull TextView tvPressureVal, @NonNull TextView tvTemp,
      @NonNull TextView tvVisibility, @NonNull TextView tvVisibilityVal,
      @NonNull TextView tvWeatherDes, @NonNull View vLineTop, @NonNull View vMarginTop) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivBottom = ivBottom;
    this.ivWeatherIcon = ivWeatherIcon;
    this.lastBottom = lastBottom;
    this.tvDate = tvDate;
    this.tvFeelTemp = tvFeelTemp;
    this.tvFeelTempVal = tvFeelTempVal;
    this.tvHumidity = tvHumidity;
    this.tvHumidityVal = tvHumidityVal;
    this.tvOClock = tvOClock;
    this.tvPressure = tvPressure;
    this.tvPressureVal = tvPressureVal;
    this.tvTemp = tvTemp;
    this.tvVisibility = tvVisibility;
    this.tvVisibilityVal = tvVisibilityVal;
    this.tvWeatherDes = tvWeatherDes;
    this.vLineTop = vLineTop;
    this.vMarginTop = vMarginTop;
  }

  /**
   * Returns the covariant ConstraintLayout type, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static ItemHourlySubWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlySubWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the add happens explicitly below; passing
    // parent here still lets the inflater build layout params from it. For example,
    // inflate(inflater, list, true) inflates with list's params and then calls list.addView(root).
    View root = inflater.inflate(R.layout.item_hourly_sub_weather, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attach was false, inflate returned the layout's own root rather than the parent,
    // which is what bind needs.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. It checks each required child in a fixed
   * order, and the first absent one ends the search.
   */
  @NonNull
  public static ItemHourlySubWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, and the code after the block turns it into the error message.
    missingId: {
      // id is assigned before each lookup, so on failure it names the view that was missing and
      // not the one checked before it.
      id = R.id.iv_bg;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lastBottom;
      Space lastBottom = ViewBindings.findChildViewById(rootView, id);
      if (lastBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp;
      TextView tvFeelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelTemp == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp_val;
      TextView tvFeelTempVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelTempVal == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_val;
      TextView tvHumidityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityVal == null) {
        break missingId;
      }

      id = R.id.tv_o_clock;
      TextView tvOClock = ViewBindings.findChildViewById(rootView, id);
      if (tvOClock == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_val;
      TextView tvPressureVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureVal == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_visibility_val;
      TextView tvVisibilityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityVal == null) {
        break missingId;
      }

      id = R.id.tv_weather_des;
      TextView tvWeatherDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDes == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_margin_top;
      View vMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (vMarginTop == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout; a view of another class throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemHourlySubWeatherBinding((ConstraintLayout) rootView, ivBackground, ivBottom,
          ivWeatherIcon, lastBottom, tvDate, tvFeelTemp, tvFeelTempVal, tvHumidity, tvHumidityVal,
          tvOClock, tvPressure, tvPressureVal, tvTemp, tvVisibility, tvVisibilityVal, tvWeatherDes,
          vLineTop, vMarginTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing tv_date yields a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
