/*
 * Gives typed access to the views of layout native_ad_notifcaiton_details: a LinearLayout root
 * holding a button, two TextViews, an ImageFilterView, a FrameLayout and a nested LinearLayout.
 * Both inflate overloads end in bind, which looks up every required id under the root before
 * calling the constructor. As a result, each instance holds non-null references into one inflated
 * hierarchy. If any id is absent, bind throws instead of returning a partial object.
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

public final class NativeAdNotifcaitonDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton adAction;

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

  public NativeAdNotifcaitonDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton adAction, @NonNull TextView adBody, @NonNull TextView adHeadline,
      @NonNull ImageFilterView adIcon, @NonNull FrameLayout adImage,
      @NonNull LinearLayout adOptionsView) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adOptionsView = adOptionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdNotifcaitonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params for the root, so
    // its layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdNotifcaitonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params type still shapes the
    // root while attaching is left to the check below.
    View root = inflater.inflate(R.layout.native_ad_notifcaiton_details, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so attaching requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdNotifcaitonDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found;
    // e.g. if ad_action exists but ad_body does not, id holds R.id.ad_body and the message names
    // that resource.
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

      id = R.id.ad_image;
      FrameLayout adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NativeAdNotifcaitonDetailsBinding((LinearLayout) rootView, adAction, adBody,
          adHeadline, adIcon, adImage, adOptionsView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
