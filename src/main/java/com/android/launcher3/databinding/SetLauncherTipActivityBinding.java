/*
 * Gives typed access to the root ConstraintLayout and its single LottieAnimationView lav_tip in
 * the set_launcher_tip_activity layout. inflate creates the view tree and passes its root to bind.
 * bind returns a binding only when lav_tip is found beneath that root, and otherwise throws a
 * NullPointerException naming lav_tip.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class SetLauncherTipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavTip;

  private SetLauncherTipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavTip) {
    this.rootView = rootView;
    this.lavTip = lavTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLauncherTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLauncherTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent only provides layout parameters. Attaching is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.set_launcher_tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLauncherTipActivityBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // Only one lookup is needed, so the only way to reach the throw is a missing lav_tip.
    missingId: {
      id = R.id.lav_tip;
      LottieAnimationView lavTip = ViewBindings.findChildViewById(rootView, id);
      if (lavTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SetLauncherTipActivityBinding((ConstraintLayout) rootView, lavTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
