/*
 * Gives typed access to the root ConstraintLayout and the four child views with IDs iv_bg, tv_des,
 * tv_set and tv_tip1 in the set_launcher_from_bg_activity layout. Both inflate overloads end in
 * bind. bind looks up each child by ID and builds the instance only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The private constructor
 * sets every field once, so instances come only from inflate or bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SetLauncherFromBgActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTip1;

  private SetLauncherFromBgActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvDes, @NonNull TextView tvSet,
      @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDes = tvDes;
    this.tvSet = tvSet;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLauncherFromBgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLauncherFromBgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so a given parent only supplies layout parameters. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.set_launcher_from_bg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLauncherFromBgActivityBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks to the throw after this block and skips the return, while id still
    // holds the ID that failed. For example, if iv_bg is found but tv_des is not, the message
    // names tv_des.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, for example
      // when bind is given a view from a different layout.
      return new SetLauncherFromBgActivityBinding((ConstraintLayout) rootView, ivBg, tvDes, tvSet,
          tvTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
