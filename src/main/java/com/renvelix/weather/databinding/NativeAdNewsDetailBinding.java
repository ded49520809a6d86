/*
 * Binds a native-ad detail layout under a FrameLayout root. It holds the action button, body and
 * headline texts, the icon, the image frame and the options view. inflate builds the view and
 * passes it to bind. bind requires all six children and otherwise throws a NullPointerException
 * naming the first one that is absent.
 */
package com.renvelix.weather.databinding;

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

import com.renvelix.weather.R;

/** Class for binding views from native_ad_news_detail. */
public final class NativeAdNewsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageFilterView adIcon;

  @NonNull
  public final FrameLayout adImage;

  @NonNull
  public final LinearLayout adOptionsView;

  public NativeAdNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull ImageFilterView adIcon, @NonNull FrameLayout adImage,
      @NonNull LinearLayout adOptionsView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adOptionsView = adOptionsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but detached; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field actionButton is found under ID ad_action, and the error message uses the ID's
      // resource name; if ad_icon and ad_image are both absent, the message names only ad_icon,
      // because lookups stop at the first absent view.
      id = R.id.ad_action;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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
      // The lookup result is cast to ImageFilterView at this assignment, so another widget type
      // under ad_icon throws ClassCastException instead of the missing-view error.
      ImageFilterView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      FrameLayout adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      // This is the last check; reaching the return means all six children were found.
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new NativeAdNewsDetailBinding((FrameLayout) rootView, actionButton, adBody, adHeadline,
          adIcon, adImage, adOptionsView);
    }
    // id still holds the ID of the lookup that returned null, and here it becomes a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
