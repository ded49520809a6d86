/*
 * Holds typed references to an inflated unit settings screen: a NestedScrollView root, a back
 * icon, and six unit rows, each wrapped in a ViewUnitSettingBinding. Both inflate overloads
 * inflate R.layout.fragment_unit_setting and pass the root to bind. bind looks up each child by id
 * in a fixed order and builds the instance only when every lookup succeeds. The first absent id
 * ends the lookup and is reported by its resource name in a NullPointerException, so callers get
 * either a fully populated object or an exception.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * 单位设置页绑定类
 * 包含各项天气数据单位设置组件的绑定
 */
public final class FragmentUnitSettingBinding implements ViewBinding {
  // 根布局（滚动视图）
  @NonNull
  public final NestedScrollView rootView;

  // 返回按钮
  @NonNull
  public final ImageView backIcon;

  // 气压单位设置
  @NonNull
  public final ViewUnitSettingBinding pressureUnit;

  // 降水单位设置
  @NonNull
  public final ViewUnitSettingBinding rainUnit;

  // 温度单位设置
  @NonNull
  public final ViewUnitSettingBinding tempUnit;

  // 时间格式设置
  @NonNull
  public final ViewUnitSettingBinding timeUnit;

  // 能见度单位设置
  @NonNull
  public final ViewUnitSettingBinding visibilityUnit;

  // 风速单位设置
  @NonNull
  public final ViewUnitSettingBinding windSpeedUnit;

  // 构造函数
  public FragmentUnitSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backIcon, @NonNull ViewUnitSettingBinding pressureUnit,
      @NonNull ViewUnitSettingBinding rainUnit, @NonNull ViewUnitSettingBinding tempUnit,
      @NonNull ViewUnitSettingBinding timeUnit,
      @NonNull ViewUnitSettingBinding visibilityUnit,
      @NonNull ViewUnitSettingBinding windSpeedUnit) {
    // Only stores the references, with no lookup or check of its own, so bind is the path that
    // ensures every field comes from one view tree.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.pressureUnit = pressureUnit;
    this.rainUnit = rainUnit;
    this.tempUnit = tempUnit;
    this.timeUnit = timeUnit;
    this.visibilityUnit = visibilityUnit;
    this.windSpeedUnit = windSpeedUnit;
  }

  /**
   * Returns the exact view that bind received, already cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * 从布局资源充气并绑定
   * @param inflater LayoutInflater
   * @return 绑定实例
   */
  @NonNull
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached, so the caller must add it to the hierarchy.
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
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_unit_setting, parent, false);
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
  public static FragmentUnitSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after a break it
    // still holds the id that was not found. For example, if wuv_rain is absent, id equals
    // R.id.wuv_rain when control reaches the message code.
    int id;
    missingId:
    {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.wuv_pressure;
      View wuvPressure = ViewBindings.findChildViewById(rootView, id);
      if (wuvPressure == null) {
        break missingId;
      }
      // The found row view is handed to ViewUnitSettingBinding.bind, which gives typed access to
      // that row's own children.
      ViewUnitSettingBinding pressureUnit = ViewUnitSettingBinding.bind(wuvPressure);

      id = R.id.wuv_rain;
      View wuvRain = ViewBindings.findChildViewById(rootView, id);
      if (wuvRain == null) {
        break missingId;
      }
      ViewUnitSettingBinding rainUnit = ViewUnitSettingBinding.bind(wuvRain);

      id = R.id.wuv_temp;
      View wuvTemp = ViewBindings.findChildViewById(rootView, id);
      if (wuvTemp == null) {
        break missingId;
      }
      ViewUnitSettingBinding tempUnit = ViewUnitSettingBinding.bind(wuvTemp);

      id = R.id.wuv_time;
      View wuvTime = ViewBindings.findChildViewById(rootView, id);
      if (wuvTime == null) {
        break missingId;
      }
      ViewUnitSettingBinding timeUnit = ViewUnitSettingBinding.bind(wuvTime);

      id = R.id.wuv_visibility;
      View wuvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (wuvVisibility == null) {
        break missingId;
      }
      ViewUnitSettingBinding visibilityUnit = ViewUnitSettingBinding.bind(wuvVisibility);

      id = R.id.wuv_wind_speed;
      View wuvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (wuvWindSpeed == null) {
        break missingId;
      }
      ViewUnitSettingBinding windSpeedUnit = ViewUnitSettingBinding.bind(wuvWindSpeed);

      // The cast requires the root to be a NestedScrollView; any other root type raises
      // ClassCastException here, after all children were found.
      return new FragmentUnitSettingBinding((NestedScrollView) rootView, backIcon, pressureUnit,
          rainUnit, tempUnit, timeUnit, visibilityUnit, windSpeedUnit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
