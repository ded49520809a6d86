/*
 * Binds the activity_other layout: a SwipePanel root with six required children, five TextViews
 * and one LinearLayout. inflate passes the root to bind, which checks each id in turn and throws
 * naming the first absent one. The root is kept as both rootView and panel.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityOtherBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final SwipePanel panel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGdpr;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  public ActivityOtherBinding(@NonNull SwipePanel rootView, @NonNull TextView aboutPrivacy,
      @NonNull LinearLayout privacyLayout, @NonNull SwipePanel panel, @NonNull TextView tvAppName,
      @NonNull TextView tvGdpr, @NonNull TextView tvVersion, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.aboutPrivacy = aboutPrivacy;
    this.privacyLayout = privacyLayout;
    this.panel = panel;
    this.tvAppName = tvAppName;
    this.tvGdpr = tvGdpr;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching in the
    // inflater, but the returned View stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about_privacy;
      // findChildViewById is generic, so a view of another class under this id fails at this
      // assignment with ClassCastException instead of producing the missing-id message.
      TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no id, so a non-SwipePanel root throws
      // ClassCastException here only after the first two children were found.
      SwipePanel panel = (SwipePanel) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_gdpr;
      TextView tvGdpr = ViewBindings.findChildViewById(rootView, id);
      if (tvGdpr == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Arguments are positional and five are TextViews, so swapping two of them would still
      // compile; the order must follow the constructor's parameters.
      return new ActivityOtherBinding((SwipePanel) rootView, aboutPrivacy, privacyLayout, panel,
          tvAppName, tvGdpr, tvVersion, userAgreement);
    }
    // id still holds the lookup that failed, so a missing version label gives a name ending in
    // id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
