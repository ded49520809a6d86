/*
 * Binds the layout_alert_weather layout: a LinearLayout root with a Lottie animation view, two
 * TextViews for the alert text and a count, and an ImageView. inflate leads into bind, which finds
 * the four children in a fixed order, throws on the first absent one, and then builds the
 * immutable holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;

public final class LayoutAlertWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView alertAnim;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertCntText;

  @NonNull
  public final ImageView ivMore;

  /**
   * The constructor takes ivMore before the two TextViews, unlike field order; alertText and
   * alertCntText share a type, so swapping them compiles and shows the count in the alert text
   * view.
   */
  public LayoutAlertWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView alertAnim, @NonNull ImageView ivMore,
      @NonNull TextView alertText, @NonNull TextView alertCntText) {
    this.rootView = rootView;
    this.alertAnim = alertAnim;
    this.alertText = alertText;
    this.alertCntText = alertCntText;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, so root stays the
    // inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_alert_weather, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertWeatherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alertAnim;
      LottieAnimationView alertAnim = ViewBindings.findChildViewById(rootView, id);
      if (alertAnim == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.tvAlertCnt;
      TextView alertCntText = ViewBindings.findChildViewById(rootView, id);
      if (alertCntText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not field order; the LinearLayout cast runs only
      // after all four lookups and throws ClassCastException for any other root type.
      return new LayoutAlertWeatherBinding((LinearLayout) rootView, alertAnim, ivMore, alertText,
          alertCntText);
    }
    // id is the first of alertAnim, ivMore, tvAlert and tvAlertCnt not found; with only tvAlert
    // missing, the message names tvAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
