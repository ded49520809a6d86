/*
 * Binds the dialog_network_fail layout to a LinearLayout root, a LottieAnimationView ivLoading and
 * a TextView tvTitle. Callers inflate it through either inflate overload, or hand an existing view
 * to bind. bind checks ivLoading before tvTitle and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class DialogNetworkFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final TextView tvTitle;

  public DialogNetworkFailBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching is done below so that bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_network_fail, parent, false);
    // True requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkFailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and the ID left in id is the one reported.
    // Example: with ivLoading present and tvTitle absent, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.ivLoading;
      // The found view is cast to LottieAnimationView on assignment, so a different view type
      // under this ID throws ClassCastException.
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout for this cast to succeed.
      return new DialogNetworkFailBinding((LinearLayout) rootView, ivLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
