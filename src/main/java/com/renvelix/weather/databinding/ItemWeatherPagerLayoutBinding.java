/*
 * Holds typed references to the children of the item_weather_pager_layout tree, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves each
 * required child by id in a fixed order and hands each included section's root to that section's
 * own bind. Only after all of that succeeds does it build the object through the constructor.
 * Every field is final and set once, so an instance is a fixed snapshot of one inflated tree, and
 * a missing child fails the whole bind instead of leaving a field null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * Pairs one SwipeRefreshLayout root with its plain child views and with the bindings of eight
 * included sections, each of which reaches that section's own children.
 */
public final class ItemWeatherPagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in clSelf as well.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutAirPollutionBinding airPollutionBinding;

  @NonNull
  public final LayoutAlertWeatherBinding alertWeatherBinding;

  @NonNull
  public final TextView accuFlag;

  /**
   * When built by bind this is the same instance as rootView, because bind passes the cast root
   * for both parameters; the constructor itself does not check this.
   */
  @NonNull
  public final SwipeRefreshLayout clSelf;

  @NonNull
  public final ConstraintLayout currentLayout;

  @NonNull
  public final TextView currentFeel;

  @NonNull
  public final TextView currentTem;

  @NonNull
  public final TextView currentWind;

  @NonNull
  public final LayoutDailyWeatherBinding dailyWeatherBinding;

  @NonNull
  public final TextView dayRangeWeather;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LayoutHourlyWeatherBinding hourlyWeatherBinding;

  @NonNull
  public final LayoutNewsBannerBinding newsBannerBinding;

  @NonNull
  public final LayoutNotificationGuideBinding notificationGuideBinding;

  @NonNull
  public final LayoutSunRiseSetBinding sunRiseSetBinding;

  @NonNull
  public final LayoutTodayWeatherBinding todayWeatherBinding;

  @NonNull
  public final ImageView tempUnitIcon;

  @NonNull
  public final View tempUnitLine;

  @NonNull
  public final View unitPopAnchor;

  @NonNull
  public final View viewTemUnit;

  @NonNull
  public final TextView weatherText;

  /**
   * Parameter order differs from field order, and several neighbours share a type (six TextViews,
   * four plain Views), so a swapped argument still compiles and silently wires the wrong view;
   * bind depends on this exact order.
   */
  public ItemWeatherPagerLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout currentLayout, @NonNull View divider,
      @NonNull ImageView expandIcon, @NonNull ImageView tempUnitIcon,
      @NonNull LayoutAirPollutionBinding airPollutionBinding,
      @NonNull LayoutAlertWeatherBinding alertWeatherBinding,
      @NonNull LayoutDailyWeatherBinding dailyWeatherBinding,
      @NonNull LayoutHourlyWeatherBinding hourlyWeatherBinding,
      @NonNull LayoutNewsBannerBinding newsBannerBinding,
      @NonNull LayoutNotificationGuideBinding notificationGuideBinding,
      @NonNull LayoutSunRiseSetBinding sunRiseSetBinding,
      @NonNull LayoutTodayWeatherBinding todayWeatherBinding, @NonNull View tempUnitLine,
      @NonNull TextView accuFlag, @NonNull TextView currentFeel, @NonNull TextView currentTem,
      @NonNull TextView currentWind, @NonNull TextView dayRangeWeather,
      @NonNull TextView weatherText, @NonNull View unitPopAnchor, @NonNull View viewTemUnit,
      @NonNull SwipeRefreshLayout clSelf) {
    this.rootView = rootView;
    this.airPollutionBinding = airPollutionBinding;
    this.alertWeatherBinding = alertWeatherBinding;
    this.accuFlag = accuFlag;
    this.clSelf = clSelf;
    this.currentLayout = currentLayout;
    this.currentFeel = currentFeel;
    this.currentTem = currentTem;
    this.currentWind = currentWind;
    this.dailyWeatherBinding = dailyWeatherBinding;
    this.dayRangeWeather = dayRangeWeather;
    this.divider = divider;
    this.expandIcon = expandIcon;
    this.hourlyWeatherBinding = hourlyWeatherBinding;
    this.newsBannerBinding = newsBannerBinding;
    this.notificationGuideBinding = notificationGuideBinding;
    this.sunRiseSetBinding = sunRiseSetBinding;
    this.todayWeatherBinding = todayWeatherBinding;
    this.tempUnitIcon = tempUnitIcon;
    this.tempUnitLine = tempUnitLine;
    this.unitPopAnchor = unitPopAnchor;
    this.viewTemUnit = viewTemUnit;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachment
    // is always left to the next step, so root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_weather_pager_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  @NonNull
  public static ItemWeatherPagerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A run with every lookup found reaches the return inside this block; a break skips to the
    // code after it with id still holding the id just missed.
    missingId: {
      id = R.id.cl_current;
      ConstraintLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.iv_tem_unit;
      ImageView tempUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitIcon == null) {
        break missingId;
      }

      id = R.id.layoutAirPollution;
      View layoutAirPollution = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirPollution == null) {
        break missingId;
      }
      // The included section is bound at once, so a child missing inside it throws from that
      // nested bind, naming the nested id, before any later id here is checked.
      LayoutAirPollutionBinding binding_airPollutionBinding = LayoutAirPollutionBinding.bind(layoutAirPollution);

      id = R.id.layoutAlertWeather;
      View layoutAlertWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertWeather == null) {
        break missingId;
      }
      LayoutAlertWeatherBinding binding_alertWeatherBinding = LayoutAlertWeatherBinding.bind(layoutAlertWeather);

      id = R.id.layoutDailyWeather;
      View layoutDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyWeather == null) {
        break missingId;
      }
      LayoutDailyWeatherBinding binding_dailyWeatherBinding = LayoutDailyWeatherBinding.bind(layoutDailyWeather);

      id = R.id.layoutHourlyWeather;
      View layoutHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourlyWeather == null) {
        break missingId;
      }
      LayoutHourlyWeatherBinding binding_hourlyWeatherBinding = LayoutHourlyWeatherBinding.bind(layoutHourlyWeather);

      id = R.id.layoutNewsBanner;
      View layoutNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsBanner == null) {
        break missingId;
      }
      LayoutNewsBannerBinding binding_newsBannerBinding = LayoutNewsBannerBinding.bind(layoutNewsBanner);

      id = R.id.layoutNotificationGuide;
      View layoutNotificationGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationGuide == null) {
        break missingId;
      }
      LayoutNotificationGuideBinding binding_notificationGuideBinding = LayoutNotificationGuideBinding.bind(layoutNotificationGuide);

      id = R.id.layoutSunRiseSet;
      View layoutSunRiseSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunRiseSet == null) {
        break missingId;
      }
      LayoutSunRiseSetBinding binding_sunRiseSetBinding = LayoutSunRiseSetBinding.bind(layoutSunRiseSet);

      id = R.id.layoutTodayWeather;
      View layoutTodayWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayWeather == null) {
        break missingId;
      }
      LayoutTodayWeatherBinding binding_todayWeatherBinding = LayoutTodayWeatherBinding.bind(layoutTodayWeather);

      id = R.id.lineTempUnit;
      View lineTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (lineTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_accu_flag;
      TextView accuFlag = ViewBindings.findChildViewById(rootView, id);
      if (accuFlag == null) {
        break missingId;
      }

      id = R.id.tv_current_feel;
      TextView currentFeel = ViewBindings.findChildViewById(rootView, id);
      if (currentFeel == null) {
        break missingId;
      }

      id = R.id.tv_current_tem;
      TextView currentTem = ViewBindings.findChildViewById(rootView, id);
      if (currentTem == null) {
        break missingId;
      }

      id = R.id.tv_current_wind;
      TextView currentWind = ViewBindings.findChildViewById(rootView, id);
      if (currentWind == null) {
        break missingId;
      }

      id = R.id.tv_day_range_weather;
      TextView dayRangeWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayRangeWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.unitPopAnchor;
      View unitPopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (unitPopAnchor == null) {
        break missingId;
      }

      id = R.id.viewTemUnit;
      View viewTemUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewTemUnit == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported ahead of
      // a wrong root type; a root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout clSelf = (SwipeRefreshLayout) rootView;

      // The cast root goes in first as rootView and last as clSelf, making both fields the same
      // object.
      return new ItemWeatherPagerLayoutBinding(clSelf, currentLayout, divider, expandIcon,
          tempUnitIcon, binding_airPollutionBinding, binding_alertWeatherBinding,
          binding_dailyWeatherBinding, binding_hourlyWeatherBinding, binding_newsBannerBinding,
          binding_notificationGuideBinding, binding_sunRiseSetBinding, binding_todayWeatherBinding,
          lineTempUnit, accuFlag, currentFeel, currentTem, currentWind, dayRangeWeather,
          weatherText, unitPopAnchor, viewTemUnit, clSelf);
    }
    // Example: if tv_current_feel is absent, the break after its lookup leaves id at
    // R.id.tv_current_feel, getResourceName returns the full name in package:id/tv_current_feel
    // form, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
