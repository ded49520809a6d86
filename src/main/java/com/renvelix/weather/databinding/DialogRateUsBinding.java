/*
 * Binds the dialog_rate_us layout: a RelativeLayout root, a close icon, five shadow images, five
 * star images, a RateUsStarsView and a submit TextView. Both inflate overloads inflate the layout
 * and delegate to bind, which also accepts a view inflated elsewhere. bind resolves all thirteen
 * children in one fixed order and throws naming the first ID not found, so a returned binding
 * holds every reference.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.ui.customview.RateUsStarsView;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivShadow1 to ivShadow5 come from iv_shadow_1 to iv_shadow_5, one ID each; renaming any of
   * those IDs in the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivShadow1;

  @NonNull
  public final ImageView ivShadow2;

  @NonNull
  public final ImageView ivShadow3;

  @NonNull
  public final ImageView ivShadow4;

  @NonNull
  public final ImageView ivShadow5;

  /**
   * ivStar1 to ivStar5 come from iv_star_1 to iv_star_5, bound after all five shadows.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * The view with ID star_view must be a RateUsStarsView, since the lookup result is cast to that
   * type on assignment.
   */
  @NonNull
  public final RateUsStarsView starView;

  @NonNull
  public final TextView tvSubmit;

  public DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShadow1, @NonNull ImageView ivShadow2, @NonNull ImageView ivShadow3,
      @NonNull ImageView ivShadow4, @NonNull ImageView ivShadow5, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull RateUsStarsView starView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShadow1 = ivShadow1;
    this.ivShadow2 = ivShadow2;
    this.ivShadow3 = ivShadow3;
    this.ivShadow4 = ivShadow4;
    this.ivShadow5 = ivShadow5;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.starView = starView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // Needs a non-null parent when true, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the throw below. Example: if
    // iv_star_3 is missing, ivClose, the five shadows and stars 1 and 2 are found, id becomes
    // R.id.iv_star_3, and iv_star_4 onward are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Shadow lookups run 1 through 5 before any star lookup, so a missing shadow is reported
      // even if stars are missing too.
      id = R.id.iv_shadow_1;
      ImageView ivShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow1 == null) {
        break missingId;
      }

      id = R.id.iv_shadow_2;
      ImageView ivShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow2 == null) {
        break missingId;
      }

      id = R.id.iv_shadow_3;
      ImageView ivShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow3 == null) {
        break missingId;
      }

      id = R.id.iv_shadow_4;
      ImageView ivShadow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow4 == null) {
        break missingId;
      }

      id = R.id.iv_shadow_5;
      ImageView ivShadow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow5 == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.star_view;
      // Assignment casts to RateUsStarsView and throws ClassCastException if the layout uses a
      // different view type for star_view.
      RateUsStarsView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The top-level view must be a RelativeLayout for this cast; the argument order must match
      // the constructor's fourteen parameters.
      return new DialogRateUsBinding((RelativeLayout) rootView, ivClose, ivShadow1, ivShadow2,
          ivShadow3, ivShadow4, ivShadow5, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, starView,
          tvSubmit);
    }
    // The resource name is in package:type/entry form, for example ending in id/iv_star_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
