/*
 * Binds a native-ad layout rooted in a LinearLayout and exposes its action button, body and
 * headline texts, icon, an image frame, an options container, and a content container. inflate
 * creates the tree and passes it to bind. bind looks up seven children by id, one after another,
 * and builds the binding only if every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find.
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

public final class NativeAdBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llContent;

  public NativeAdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton adAction,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageFilterView adIcon,
      @NonNull FrameLayout adImage, @NonNull LinearLayout adOptionsView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adOptionsView = adOptionsView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent, when given, only supplies layout
    // params, and the manual addView below runs only for attachToParent true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it set to the missing
    // view's id. Lookups run in the order ad_action, ad_body, ad_headline, ad_icon, ad_image,
    // ad_options_view, ll_content.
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
      // adImage is typed as a FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass of it.
      FrameLayout adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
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

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after all seven children were found.
      return new NativeAdBinding((LinearLayout) rootView, adAction, adBody, adHeadline, adIcon,
          adImage, adOptionsView, llContent);
    }
    // For example, if ad_image is absent but the four lookups before it succeed, id still equals
    // R.id.ad_image and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
