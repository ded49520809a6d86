/*
 * Binds the children of the set_launcher_fragment layout, one ImageView and four TextViews, to
 * typed final fields. inflate creates the layout and hands its root to bind, which looks the five
 * IDs up in a fixed order and stops at the first one not found. Only a complete set reaches the
 * private constructor, so a returned binding never holds a null child.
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

public final class SetLauncherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUa;

  private SetLauncherFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvPp, @NonNull TextView tvSet, @NonNull TextView tvTitle,
      @NonNull TextView tvUa) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvPp = tvPp;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.tvUa = tvUa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the call returns the layout root; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.set_launcher_fragment, parent, false);
    // Attaching afterwards happens only on request and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLauncherFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the code after the block can report exactly
      // which view was missing; for example, it names tv_set when ivBg and tvPp exist but tv_set
      // does not.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ua;
      TextView tvUa = ViewBindings.findChildViewById(rootView, id);
      if (tvUa == null) {
        break missingId;
      }

      return new SetLauncherFragmentBinding((ConstraintLayout) rootView, ivBg, tvPp, tvSet, tvTitle,
          tvUa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
