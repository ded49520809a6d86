/*
 * Binds the children of the overlay_set_sms_default_guide layout (btn, des and a
 * LottieAnimationView) to typed final fields. inflate builds the layout and passes its root to
 * bind, which checks the three IDs in order. bind builds the binding only when all three are
 * found. A missing child raises a NullPointerException naming its resource, and a root that is not
 * a RelativeLayout fails the cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class OverlaySetSmsDefaultGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView des;

  @NonNull
  public final LottieAnimationView lottieView;

  private OverlaySetSmsDefaultGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView des, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btn = btn;
    this.des = des;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlaySetSmsDefaultGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlaySetSmsDefaultGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_set_sms_default_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaySetSmsDefaultGuideBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id tracks the lookup in progress, so if lottie_view alone is missing, the exception names
      // lottie_view after btn and des were found.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout.
      return new OverlaySetSmsDefaultGuideBinding((RelativeLayout) rootView, btn, des, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
