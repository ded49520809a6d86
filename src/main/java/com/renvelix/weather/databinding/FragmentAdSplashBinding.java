/*
 * Binds the fragment_ad_splash layout: a ConstraintLayout root, an ImageView iv_progress and a
 * LottieAnimationView lv_splash_anim. inflate inflates and delegates to bind, and bind can also be
 * given an already inflated view. bind looks up iv_progress and then lv_splash_anim, building the
 * binding only when both exist and otherwise throwing a NullPointerException that names the first
 * missing ID.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;

public final class FragmentAdSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LottieAnimationView lvSplashAnim;

  public FragmentAdSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull LottieAnimationView lvSplashAnim) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.lvSplashAnim = lvSplashAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ad_splash, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSplashBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. Example: if iv_progress is missing, id is
    // R.id.iv_progress and lv_splash_anim is not looked up.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.lv_splash_anim;
      // Assignment casts the found view to LottieAnimationView, so a different type under
      // lv_splash_anim throws ClassCastException.
      LottieAnimationView lvSplashAnim = ViewBindings.findChildViewById(rootView, id);
      if (lvSplashAnim == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentAdSplashBinding((ConstraintLayout) rootView, ivProgress, lvSplashAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
