/*
 * Wraps the native_ad_conversation_detail layout so callers reach its FrameLayout root and five
 * child views through typed final fields instead of repeated lookups. Either inflate the layout,
 * which inflates it and then hands the result to bind, or pass an already inflated view straight
 * to bind. bind resolves the children in a fixed order and only constructs the binding once every
 * one is found, so a returned instance never holds a null view.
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

/** A {@link ViewBinding} for {@code native_ad_conversation_detail.xml} layout. */
public final class NativeAdConversationDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the inflated root to FrameLayout, so a layout
   * whose top view has another type fails with ClassCastException.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final AppCompatButton adAction;

  @NonNull public final ImageFilterView adAppIcon;

  @NonNull public final TextView adHeadline;

  @NonNull public final LinearLayout adOptionsView;

  @NonNull public final LinearLayout llContent;

  public NativeAdConversationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton adAction, @NonNull ImageFilterView adAppIcon,
      @NonNull TextView adHeadline, @NonNull LinearLayout adOptionsView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adAppIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adOptionsView = adOptionsView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses parent to build layout parameters;
    // attaching happens separately below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.native_ad_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdConversationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found; for example, if ad_headline is absent, ad_action and ad_app_icon pass and id equals
    // R.id.ad_headline when the block exits.
    missingId: {
      id = R.id.ad_action;
      AppCompatButton adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new NativeAdConversationDetailBinding((FrameLayout) rootView, adAction, adAppIcon,
          adHeadline, adOptionsView, llContent);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception names the
    // view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
