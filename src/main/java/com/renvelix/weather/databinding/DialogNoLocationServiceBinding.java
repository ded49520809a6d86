/*
 * Binds the dialog_no_location_service layout, holding its LinearLayout root, a
 * LottieAnimationView and four TextViews. inflate creates the view tree and calls bind, while bind
 * can also wrap a view inflated elsewhere. The lookups run in a fixed order: animation, tvAddCity,
 * tvDesc, tvOpenLocation, tvTitle. The first one missing ends the sequence with an exception, so
 * every field of a returned binding is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;

public final class DialogNoLocationServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvTitle;

  public DialogNoLocationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvAddCity,
      @NonNull TextView tvDesc, @NonNull TextView tvOpenLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvAddCity = tvAddCity;
    this.tvDesc = tvDesc;
    this.tvOpenLocation = tvOpenLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoLocationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only to supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_no_location_service, parent, false);
    // Requires a non-null parent whenever the flag is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoLocationServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that failed. Example: if
    // tvDesc is absent, the animation and tvAddCity are found, id becomes R.id.tvDesc, and the
    // message names it.
    missingId: {
      id = R.id.lottie_animation_view;
      // The layout ID here is lottie_animation_view; the field takes its camel-case form.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAddCity;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a LinearLayout.
      return new DialogNoLocationServiceBinding((LinearLayout) rootView, lottieAnimationView,
          tvAddCity, tvDesc, tvOpenLocation, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
