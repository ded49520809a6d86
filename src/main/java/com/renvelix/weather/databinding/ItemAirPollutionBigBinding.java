/*
 * Holds typed references to a large air pollution card whose root is the custom AirPollutionView,
 * with a level indicator view and two texts for pollutant type and value. inflate inflates
 * R.layout.item_air_pollution_big and defers to bind. bind checks three child ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.widgets.AirPollutionView;

/**
 * 空气污染指数大卡片绑定类
 * - 根视图为AirPollutionView
 * - 展示污染物名称和数值
 */
public final class ItemAirPollutionBigBinding implements ViewBinding {
  // 根布局（空气污染视图）
  @NonNull
  public final AirPollutionView rootView;

  // 污染等级指示器
  @NonNull
  public final View pollutionLevel;

  // 空气污染视图（与根布局为同一视图）
  @NonNull
  public final AirPollutionView pollutionView;

  // 污染类型文本
  @NonNull
  public final TextView tvPollutionType;

  // 污染值文本
  @NonNull
  public final TextView tvPollutionValue;

  // 构造函数
  public ItemAirPollutionBigBinding(@NonNull AirPollutionView rootView,
      @NonNull View pollutionLevel, @NonNull AirPollutionView pollutionView,
      @NonNull TextView tvPollutionType, @NonNull TextView tvPollutionValue) {
    // Only stores references; bind passes the same root object as both rootView and pollutionView.
    this.rootView = rootView;
    this.pollutionLevel = pollutionLevel;
    this.pollutionView = pollutionView;
    this.tvPollutionType = tvPollutionType;
    this.tvPollutionValue = tvPollutionValue;
  }

  @Override
  @NonNull
  public AirPollutionView getRoot() {
    return rootView;
  }

  /**
   * 从布局资源充气并绑定
   * @param inflater LayoutInflater
   * @return 绑定实例
   */
  @NonNull
  public static ItemAirPollutionBigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without container layout params.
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
  public static ItemAirPollutionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_air_pollution_big, parent, false);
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
  public static ItemAirPollutionBigBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the first missing id,
    // for example R.id.tv_pollution_value when only that text is absent.
    int id;
    missingId:
    {
      id = R.id.pollution_level;
      View pollutionLevel = ViewBindings.findChildViewById(rootView, id);
      if (pollutionLevel == null) {
        break missingId;
      }

      // The cast runs after pollution_level is found but before the two texts are checked, so a
      // root that is not an AirPollutionView throws ClassCastException before those ids are
      // examined.
      AirPollutionView pollutionView = (AirPollutionView) rootView;

      id = R.id.tv_pollution_type;
      TextView tvPollutionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionType == null) {
        break missingId;
      }

      id = R.id.tv_pollution_value;
      TextView tvPollutionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionValue == null) {
        break missingId;
      }

      return new ItemAirPollutionBigBinding(pollutionView, pollutionLevel,
          pollutionView, tvPollutionType, tvPollutionValue);
    }
    // Runs only after a break and converts the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
