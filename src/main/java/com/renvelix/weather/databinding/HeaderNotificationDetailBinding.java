/*
 * Holds typed references to the notification detail header: a ConstraintLayout root with a weather
 * icon, a weather type text, a recommendation text, a prompt row with its text, and three rows of
 * one item type, each wrapped in ItemNotificationDetailRecommendBinding. inflate inflates
 * R.layout.header_notification_detail and defers to bind. bind finds each child by id in a fixed
 * order and builds the instance only when all are present. An absent id ends the lookup and
 * surfaces as a NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * 通知详情页头部视图绑定类
 * 包含天气图标、天气类型、空气质量、今日/每日天气及提示信息等组件的绑定
 */
public final class HeaderNotificationDetailBinding implements ViewBinding {
  // 根布局
  @NonNull
  public final ConstraintLayout rootView;

  // 空气质量信息项
  @NonNull
  public final ItemNotificationDetailRecommendBinding airQuality;

  // 每日天气信息项
  @NonNull
  public final ItemNotificationDetailRecommendBinding dailyWeather;

  // 提示信息布局
  @NonNull
  public final LinearLayout llPrompt;

  // 推荐文本信息
  @NonNull
  public final TextView recommendTv;

  // 今日天气信息项
  @NonNull
  public final ItemNotificationDetailRecommendBinding todayWeather;

  // 提示文本信息
  @NonNull
  public final TextView tvPrompt;

  // 天气图标
  @NonNull
  public final ImageView weatherIcon;

  // 天气类型文本
  @NonNull
  public final TextView weatherType;

  // 构造函数
  public HeaderNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNotificationDetailRecommendBinding airQuality,
      @NonNull ItemNotificationDetailRecommendBinding dailyWeather,
      @NonNull LinearLayout llPrompt, @NonNull TextView recommendTv,
      @NonNull ItemNotificationDetailRecommendBinding todayWeather,
      @NonNull TextView tvPrompt, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherType) {
    // Only stores references, with no lookup or check; bind is what ensures all of them come from
    // one inflated tree.
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.dailyWeather = dailyWeather;
    this.llPrompt = llPrompt;
    this.recommendTv = recommendTv;
    this.todayWeather = todayWeather;
    this.tvPrompt = tvPrompt;
    this.weatherIcon = weatherIcon;
    this.weatherType = weatherType;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源充气并绑定
   * @param inflater LayoutInflater
   * @return 绑定实例
   */
  @NonNull
  public static HeaderNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局资源充气并绑定，可指定父容器
   * @param inflater LayoutInflater
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return 绑定实例
   */
  @NonNull
  public static HeaderNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand, so true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * @param rootView 根视图
   * @return 绑定实例
   */
  @NonNull
  public static HeaderNotificationDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup and kept after a break, so it always identifies the first
    // missing child. For example, if todayWeather is absent, airQuality and dailyWeather are
    // already bound, but the exception names todayWeather.
    int id;
    missingId:
    {
      id = R.id.airQuality;
      View airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }
      // airQuality, dailyWeather and todayWeather share one binding type. Each bind call receives
      // its own found container view, so each field wraps a different row.
      ItemNotificationDetailRecommendBinding binding_airQuality = ItemNotificationDetailRecommendBinding.bind(airQuality);

      id = R.id.dailyWeather;
      View dailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (dailyWeather == null) {
        break missingId;
      }
      ItemNotificationDetailRecommendBinding binding_dailyWeather = ItemNotificationDetailRecommendBinding.bind(dailyWeather);

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.todayWeather;
      View todayWeather = ViewBindings.findChildViewById(rootView, id);
      if (todayWeather == null) {
        break missingId;
      }
      ItemNotificationDetailRecommendBinding binding_todayWeather = ItemNotificationDetailRecommendBinding.bind(todayWeather);

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherType;
      TextView weatherType = ViewBindings.findChildViewById(rootView, id);
      if (weatherType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found; any
      // other root type raises ClassCastException here.
      return new HeaderNotificationDetailBinding((ConstraintLayout) rootView, binding_airQuality,
          binding_dailyWeather, llPrompt, recommendTv, binding_todayWeather, tvPrompt, weatherIcon,
          weatherType);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
