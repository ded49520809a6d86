/*
 * Holds typed references to the main weather page: a ConstraintLayout root with an ad container, a
 * nested weather background binding, three action icons, a location row with its name text, an
 * indicator RecyclerView and a BannerViewPager. inflate inflates R.layout.fragment_weather_page
 * and defers to bind. bind looks up the children in a fixed order and returns an instance only
 * once every lookup succeeds. The first absent id ends the lookup and is reported by resource name
 * in a NullPointerException.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 天气页面绑定类
 * 包含天气详情展示页面的所有UI组件绑定
 */
public final class FragmentWeatherPageBinding implements ViewBinding {
  // 根布局
  @NonNull
  public final ConstraintLayout rootLayout;

  // 广告容器
  @NonNull
  public final FrameLayout adContainer;

  // 与根布局为同一视图
  @NonNull
  public final ConstraintLayout contentLayout;

  // 首页轮播组件
  @NonNull
  public final BannerViewPager homePager;

  // 天气背景自定义视图绑定
  @NonNull
  public final CustomWeatherBgViewBinding weatherBg;

  // 添加位置按钮图标
  @NonNull
  public final ImageView addLocationIcon;

  // 指示器列表
  @NonNull
  public final RecyclerView indicatorList;

  // 位置信息布局
  @NonNull
  public final LinearLayout locationLayout;

  // 位置名称文本
  @NonNull
  public final TextView locationNameText;

  // 设置按钮图标
  @NonNull
  public final ImageView settingIcon;

  // 单位设置按钮图标
  @NonNull
  public final ImageView unitSettingIcon;

  // 构造函数
  public FragmentWeatherPageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adContainer, @NonNull CustomWeatherBgViewBinding weatherBg,
      @NonNull ImageView addLocationIcon, @NonNull ImageView settingIcon,
      @NonNull ImageView unitSettingIcon, @NonNull LinearLayout locationLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView indicatorList,
      @NonNull TextView locationNameText, @NonNull BannerViewPager homePager) {
    // The parameter order differs from the field declaration order, so direct callers must follow
    // the signature. bind passes the root in both the first and the eighth position.
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.weatherBg = weatherBg;
    this.addLocationIcon = addLocationIcon;
    this.settingIcon = settingIcon;
    this.unitSettingIcon = unitSettingIcon;
    this.locationLayout = locationLayout;
    this.contentLayout = contentLayout;
    this.indicatorList = indicatorList;
    this.locationNameText = locationNameText;
    this.homePager = homePager;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * 从布局资源充气并绑定
   * @param inflater LayoutInflater
   * @return 绑定实例
   */
  @NonNull
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root without container layout params and leave it unattached
    // for the caller to add.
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
  public static FragmentWeatherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_weather_page, parent, false);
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
  public static FragmentWeatherPageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and survives the break, so it names the first absent
    // child. For example, if iv_setting is missing, the message is built from R.id.iv_setting and
    // the later ids are never checked.
    int id;
    missingId:
    {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.in_weather_bg;
      View inWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (inWeatherBg == null) {
        break missingId;
      }
      // The background container is wrapped by CustomWeatherBgViewBinding.bind, which gives typed
      // access to its children through weatherBg.
      CustomWeatherBgViewBinding weatherBg = CustomWeatherBgViewBinding.bind(inWeatherBg);

      id = R.id.iv_add_location;
      ImageView addLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (addLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.iv_unit_setting;
      ImageView unitSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitSettingIcon == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast runs mid-sequence, so a root
      // that is not a ConstraintLayout throws ClassCastException before rvIndicator and the later
      // ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rvIndicator;
      RecyclerView indicatorList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorList == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.vp2_home;
      BannerViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      return new FragmentWeatherPageBinding(contentLayout, adContainer, weatherBg,
          addLocationIcon, settingIcon, unitSettingIcon, locationLayout, contentLayout, indicatorList,
          locationNameText, homePager);
    }
    // Runs only after a break; getResourceName converts the stored id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
