/*
 * Binds the toolbar_with_center_title layout, whose root is a CenterTitleAppBar holding two
 * ImageViews, a title TextView and a Toolbar. inflate builds the tree and passes the root to bind.
 * bind looks up the four children by id in a fixed order and exposes the root twice, as rootView
 * and centerTitleAppBar. The first child that cannot be found causes a NullPointerException naming
 * its resource id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.CenterTitleAppBar;

public final class ToolbarWithCenterTitleBinding implements ViewBinding {
  @NonNull
  public final CenterTitleAppBar rootView;

  @NonNull
  public final ImageView ivAddMembers;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CenterTitleAppBar centerTitleAppBar;

  public ToolbarWithCenterTitleBinding(@NonNull CenterTitleAppBar rootView,
      @NonNull ImageView ivAddMembers, @NonNull ImageView ivSettings, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull CenterTitleAppBar centerTitleAppBar) {
    this.rootView = rootView;
    this.ivAddMembers = ivAddMembers;
    this.ivSettings = ivSettings;
    this.title = title;
    this.toolbar = toolbar;
    this.centerTitleAppBar = centerTitleAppBar;
  }

  @Override
  @NonNull
  public CenterTitleAppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params here and is added only below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithCenterTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is iv_add_members, iv_settings, title, toolbar. For example, if only title and
    // toolbar are missing, the message names title.
    missingId: {
      id = R.id.iv_add_members;
      ImageView ivAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMembers == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // centerTitleAppBar is the root itself. It involves no lookup and no change to id, but a
      // root of another type throws ClassCastException.
      CenterTitleAppBar centerTitleAppBar = (CenterTitleAppBar) rootView;

      // rootView and centerTitleAppBar are the same object.
      return new ToolbarWithCenterTitleBinding((CenterTitleAppBar) rootView, ivAddMembers,
          ivSettings, title, toolbar, centerTitleAppBar);
    }
    // This line is reached only through a break. id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
