/*
 * Wraps the native_ad_in_list layout, exposing its FrameLayout root and seven descendants as typed
 * final fields. Both inflate overloads end in bind, which is also the entry point for a view
 * inflated elsewhere. bind checks each required ID in turn and throws on the first absent one, so
 * every field of a constructed binding is non-null.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/** A {@link ViewBinding} for {@code native_ad_in_list.xml} layout. */
public final class NativeAdInListBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final AppCompatButton adAction;

  @NonNull public final TextView adBody;

  @NonNull public final TextView adHeadline;

  @NonNull public final ImageFilterView adIcon;

  @NonNull public final LinearLayout adOptionsView;

  /**
   * Typed as a plain View, so a widget of any class carrying the divider ID satisfies the lookup.
   */
  @NonNull public final View divider;

  @NonNull public final LinearLayout llContent;

  public NativeAdInListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton adAction,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageFilterView adIcon,
      @NonNull LinearLayout adOptionsView, @NonNull View divider,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adOptionsView = adOptionsView;
    this.divider = divider;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; if attachToParent is true the
    // root is added next, and a null parent there would throw.
    View root = inflater.inflate(R.layout.native_ad_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdInListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ad_action, ad_body, ad_headline, ad_icon, ad_options_view, divider,
    // ll_content, and the block exits at the first failure; if both ad_body and divider are
    // missing, only ad_body is reported because divider is never reached.
    missingId: {
      id = R.id.ad_action;
      AppCompatButton adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageFilterView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-FrameLayout root throws
      // ClassCastException here after all children were found.
      return new NativeAdInListBinding((FrameLayout) rootView, adAction, adBody, adHeadline, adIcon,
          adOptionsView, divider, llContent);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
