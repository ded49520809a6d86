/*
 * Gives typed access to the exit layout: a FrameLayout root and the Lottie animation view inside
 * it. inflate builds the views from the layout and hands the root to bind. bind requires the
 * lottie_animation_view id among the root's descendants and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.overlay.R;

public final class ActivityExitAcivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public ActivityExitAcivityBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, shapes the root's layout params but is not attached to here.
    // Attaching waits for attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exit_acivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAcivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lottie_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast is unchecked; a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new ActivityExitAcivityBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message always names lottie_animation_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
