/*
 * Holds typed references to one weather alert entry: a LinearLayout root with a divider, an alert
 * icon, a title, start and end time texts, and title/body text pairs for the description and the
 * suggestion. inflate inflates R.layout.item_alert and passes the root to bind. bind looks up the
 * nine children in a fixed order and constructs the instance only when every lookup succeeds. The
 * first absent id ends the search and is reported by resource name in a NullPointerException.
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

/**
 * 天气预警信息条目绑定类
 * - 包含分隔线
 * - 显示预警图标
 * - 展示预警标题和开始/结束时间
 * - 包含描述标题和描述内容
 * - 包含建议标题和建议内容
 */
public final class ItemAlertBinding implements ViewBinding {
  // 根布局（线性布局）
  @NonNull
  public final LinearLayout rootView;

  // 分隔线
  @NonNull
  public final View divider;

  // 预警图标
  @NonNull
  public final ImageView ivAlert;

  // 预警标题
  @NonNull
  public final TextView tvAlertTitle;

  // 预警描述内容
  @NonNull
  public final TextView tvDescription;

  // 预警描述标题
  @NonNull
  public final TextView tvDescriptionTitle;

  // 预警结束时间
  @NonNull
  public final TextView tvEndTime;

  // 预警开始时间
  @NonNull
  public final TextView tvStartTime;

  // 建议内容
  @NonNull
  public final TextView tvSuggestion;

  // 建议标题
  @NonNull
  public final TextView tvSuggestionTitle;

  // 构造函数
  public ItemAlertBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAlert, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSuggestion, @NonNull TextView tvSuggestionTitle) {
    // Only stores the ten references, with no lookup or check; bind is what guarantees each field
    // belongs to the same inflated item.
    this.rootView = rootView;
    this.divider = divider;
    this.ivAlert = ivAlert;
    this.tvAlertTitle = tvAlertTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  /**
   * Returns the view bind received, cast to LinearLayout.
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
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root to a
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
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is always done
    // by hand below, so true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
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
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the missing id. For example, if tv_end_time is absent, the six earlier children
    // are found, the last three are never looked up, and the message names tv_end_time.
    int id;
    missingId:
    {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found; a root that is not a
      // LinearLayout raises ClassCastException here instead of the missing-view exception.
      return new ItemAlertBinding((LinearLayout) rootView, divider, ivAlert, tvAlertTitle,
          tvDescription, tvDescriptionTitle, tvEndTime, tvStartTime, tvSuggestion,
          tvSuggestionTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
