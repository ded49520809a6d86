/*
 * Binds the set_sms_tip_activity layout's CardView, ImageView and two TextViews to typed final
 * fields. The inflate methods build the layout and call bind on its root, which resolves the four
 * IDs in a fixed order before calling the private constructor. Because the constructor is private
 * and only bind calls it, every binding has all four children present.
 */
package com.android.launcher3.databinding;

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

import com.android.launcher3.R;

public final class SetSmsTipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView setDefaultSmsTip1Tv;

  @NonNull
  public final TextView setDefaultSmsTip2Tv;

  private SetSmsTipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBg,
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
    // Passes no parent and no attachment, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSmsTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, not the parent,
    // which bind expects.
    View root = inflater.inflate(R.layout.set_sms_tip_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSmsTipActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id records the ID being resolved. When a lookup breaks out, getResourceName below turns
      // that integer into the resource name, such as set_default_sms_tip2_tv when only the second
      // tip text is missing.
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

      return new SetSmsTipActivityBinding((ConstraintLayout) rootView, cvBg, ivIcon,
          setDefaultSmsTip1Tv, setDefaultSmsTip2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
