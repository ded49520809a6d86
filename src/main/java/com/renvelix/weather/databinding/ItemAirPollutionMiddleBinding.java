/*
 * Holds typed references to a medium air pollution item: a LinearLayout root with a level
 * indicator view, a level text and a pollutant type text. inflate inflates
 * R.layout.item_air_pollution_middle and defers to bind. bind checks the three ids in order and
 * either builds the instance or throws a NullPointerException naming the first absent id. Its
 * structure matches ItemAirPollutionSmallBinding; only the layout resource differs.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * 空气污染指数中等卡片绑定类
 * - 显示污染等级文本
 * - 显示污染类型名称
 */
public final class ItemAirPollutionMiddleBinding implements ViewBinding {
  // 根布局（线性布局）
  @NonNull
  public final LinearLayout rootView;

  // 污染等级指示器
  @NonNull
  public final View pollutionLevel;

  // 污染等级文本
  @NonNull
  public final TextView tvPollutionLevel;

  // 污染类型文本
  @NonNull
  public final TextView tvPollutionType;

  // 构造函数
  public ItemAirPollutionMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull View pollutionLevel, @NonNull TextView tvPollutionLevel,
      @NonNull TextView tvPollutionType) {
    // Only stores the references; no lookup or null check happens here.
    this.rootView = rootView;
    this.pollutionLevel = pollutionLevel;
    this.tvPollutionLevel = tvPollutionLevel;
    this.tvPollutionType = tvPollutionType;
  }

  /**
   * Returns the view given to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局资源充气并绑定
   * @param inflater LayoutInflater
   * @return 绑定实例
   */
  @NonNull
  public static ItemAirPollutionMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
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
  public static ItemAirPollutionMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual, so true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_air_pollution_middle, parent, false);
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
  public static ItemAirPollutionMiddleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and kept after a break, so the message names the first
    // child that was not found, for example tv_pollution_level if pollution_level exists but that
    // text does not.
    int id;
    missingId:
    {
      id = R.id.pollution_level;
      View pollutionLevel = ViewBindings.findChildViewById(rootView, id);
      if (pollutionLevel == null) {
        break missingId;
      }

      id = R.id.tv_pollution_level;
      TextView tvPollutionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionLevel == null) {
        break missingId;
      }

      id = R.id.tv_pollution_type;
      TextView tvPollutionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found; a different root type
      // raises ClassCastException here.
      return new ItemAirPollutionMiddleBinding((LinearLayout) rootView, pollutionLevel,
          tvPollutionLevel, tvPollutionType);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
