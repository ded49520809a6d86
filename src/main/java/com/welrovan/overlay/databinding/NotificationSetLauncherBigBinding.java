/*
 * Binds the notification_set_launcher_big layout, whose RelativeLayout root contains an icon
 * ImageView and two TextViews. inflate inflates the layout and hands it to bind, which looks up
 * the children in order and throws a NullPointerException naming the first missing ID. The root is
 * exposed twice, as rootView and as rlContainer.
 */
package com.welrovan.overlay.databinding;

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

import com.welrovan.overlay.R;

/** A {@link ViewBinding} for {@code notification_set_launcher_big.xml} layout. */
public final class NotificationSetLauncherBigBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView ivIcon;

  /**
   * Holds the same object as rootView; bind never searches for it.
   */
  @NonNull public final RelativeLayout rlContainer;

  @NonNull public final TextView tvAllow;

  @NonNull public final TextView tvTitle;

  public NotificationSetLauncherBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContainer, @NonNull TextView tvAllow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvAllow = tvAllow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSetLauncherBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSetLauncherBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the explicit addView below is the only attaching step, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.notification_set_launcher_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSetLauncherBigBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups guard this block: iv_icon, tv_allow, tv_title; if iv_icon is found but
    // tv_allow is not, id equals R.id.tv_allow when the block exits.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself serves as rlContainer, so this entry can never trigger the missing-view
      // error, and a root that is not a RelativeLayout throws ClassCastException here before
      // tv_allow is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationSetLauncherBigBinding((RelativeLayout) rootView, ivIcon, rlContainer,
          tvAllow, tvTitle);
    }
    // id names whichever lookup failed last, since each check assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
