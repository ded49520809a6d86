/*
 * Wraps the set-default-SMS tip screen layout: a ConstraintLayout root holding a CardView, an icon
 * ImageView and two tip TextViews. inflate builds the layout detached, attaches it only when
 * attachToParent is true, and hands the root to bind. bind searches the root's descendants for the
 * four IDs in a fixed order, casts the root and returns the binding. The first absent view ends
 * the search and triggers a NullPointerException naming it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class SetSmsTipActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView setDefaultSmsTip1Tv;

  @NonNull
  public final TextView setDefaultSmsTip2Tv;

  public SetSmsTipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBg,
      @NonNull ImageView ivIcon, @NonNull TextView setDefaultSmsTip1Tv,
      @NonNull TextView setDefaultSmsTip2Tv) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.ivIcon = ivIcon;
    this.setDefaultSmsTip1Tv = setDefaultSmsTip1Tv;
    this.setDefaultSmsTip2Tv = setDefaultSmsTip2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSmsTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSmsTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params. A null parent with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.set_sms_tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSmsTipActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error path below.
    int id;
    // The search order cv_bg, iv_icon, set_default_sms_tip1_tv, set_default_sms_tip2_tv decides
    // which view is reported when several are missing. With both tip views absent, only
    // set_default_sms_tip1_tv is named.
    missingId: {
      id = R.id.cv_bg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.set_default_sms_tip1_tv;
      TextView setDefaultSmsTip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultSmsTip1Tv == null) {
        break missingId;
      }

      id = R.id.set_default_sms_tip2_tv;
      TextView setDefaultSmsTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultSmsTip2Tv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when all
      // four children were found.
      return new SetSmsTipActivityBinding((ConstraintLayout) rootView, cvBg, ivIcon,
          setDefaultSmsTip1Tv, setDefaultSmsTip2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
