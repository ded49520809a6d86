/*
 * Wraps the set-SMS fragment layout: a ConstraintLayout root with a background ImageView and five
 * TextViews, tvDes, tvPp, tvSet, tvTitle and tvUa. Its lookup sequence matches the set-launcher
 * binding, except that no tv_skip view is searched or exposed. inflate creates the layout
 * detached, adds it to the parent only on request and then calls bind. bind resolves the six
 * children in order and either returns the binding or throws.
 */
package com.welrovan.overlay.databinding;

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

import com.welrovan.overlay.R;

public final class SetSmsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUa;

  public SetSmsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvDes, @NonNull TextView tvPp, @NonNull TextView tvSet,
      @NonNull TextView tvTitle, @NonNull TextView tvUa) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDes = tvDes;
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
  public static SetSmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens at addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.set_sms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSmsFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error path below.
    int id;
    // Only the first missing view is reported. For example, if iv_bg is absent, id is R.id.iv_bg
    // when the block is left, and the later five lookups never run.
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

      return new SetSmsFragmentBinding((ConstraintLayout) rootView, ivBg, tvDes, tvPp, tvSet,
          tvTitle, tvUa);
    }
    // The resource name, not the raw number, goes into the NullPointerException message, so the
    // missing view can be identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
