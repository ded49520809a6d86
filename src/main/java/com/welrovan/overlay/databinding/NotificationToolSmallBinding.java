/*
 * Binds the notification_tool_small layout, giving typed final access to its LinearLayout root,
 * three ImageViews and three RelativeLayouts. The inflate overloads inflate the layout and
 * delegate to bind, the single place where children are resolved. bind stops at the first absent
 * ID and throws a NullPointerException naming it, so a returned binding always has all six
 * children filled in.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/** A {@link ViewBinding} for {@code notification_tool_small.xml} layout. */
public final class NotificationToolSmallBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView ivAllApps;

  @NonNull public final ImageView ivClean;

  @NonNull public final ImageView ivSms;

  /**
   * Must be a RelativeLayout or subclass in the layout, since the lookup result is assigned to
   * that type.
   */
  @NonNull public final RelativeLayout llAllApps;

  @NonNull public final RelativeLayout llNew;

  @NonNull public final RelativeLayout llSms;

  public NotificationToolSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllApps,
      @NonNull ImageView ivClean, @NonNull ImageView ivSms, @NonNull RelativeLayout llAllApps,
      @NonNull RelativeLayout llNew, @NonNull RelativeLayout llSms) {
    this.rootView = rootView;
    this.ivAllApps = ivAllApps;
    this.ivClean = ivClean;
    this.ivSms = ivSms;
    this.llAllApps = llAllApps;
    this.llNew = llNew;
    this.llSms = llSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater; the addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_tool_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolSmallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; for example, if iv_clean is absent, iv_all_apps passes, the
    // break fires at iv_clean, and the remaining four IDs are never searched.
    missingId: {
      id = R.id.iv_all_apps;
      ImageView ivAllApps = ViewBindings.findChildViewById(rootView, id);
      if (ivAllApps == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.ll_all_apps;
      RelativeLayout llAllApps = ViewBindings.findChildViewById(rootView, id);
      if (llAllApps == null) {
        break missingId;
      }

      id = R.id.ll_new;
      RelativeLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      RelativeLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type; otherwise
      // ClassCastException is thrown here.
      return new NotificationToolSmallBinding((LinearLayout) rootView, ivAllApps, ivClean, ivSms,
          llAllApps, llNew, llSms);
    }
    // Resolves id to its package:type/entry name so the exception reports which required child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
