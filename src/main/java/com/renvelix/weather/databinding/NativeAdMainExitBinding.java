/*
 * Binds the native-ad exit layout whose root is a LinearLayout, giving typed access to the action
 * button, body, headline, icon, an ad label, an options container, and the root again as
 * container. inflate produces the tree and forwards it to bind. bind resolves the children by id
 * in sequence and returns a binding only if all six are found, otherwise it throws with the
 * missing view's name.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class NativeAdMainExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton adAction;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final LinearLayout tvOption;

  public NativeAdMainExitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton adAction,
      @NonNull TextView adBody, @NonNull LinearLayout container, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull TextView tvAd, @NonNull LinearLayout tvOption) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.container = container;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.tvAd = tvAd;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMainExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMainExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView runs only when attachToParent is true, so
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_main_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMainExitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found. The
    // order ad_action, ad_body, ad_headline, ad_icon, tv_ad, tv_option decides which absent view
    // is reported.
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

      // container is the root itself, not a child found by id. A root that is not a LinearLayout
      // fails here with ClassCastException, but only after ad_action and ad_body were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_option;
      LinearLayout tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container, so the two fields refer to the same
      // view.
      return new NativeAdMainExitBinding((LinearLayout) rootView, adAction, adBody, container,
          adHeadline, adIcon, tvAd, tvOption);
    }
    // For example, a layout missing tv_ad but holding the four children looked up before it yields
    // a message ending with tv_ad's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
