/*
 * Binds the toolbar_settings layout, whose root is an AppBarLayout holding a content LinearLayout,
 * a background view, a Toolbar and its title TextView. inflate builds the tree and hands the root
 * to bind. bind finds the four children by id and also exposes the root as appBarLayout. The first
 * missing child ends binding with a NullPointerException naming its resource id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.overlay.R;

public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View llContentViewBg;

  @NonNull
  public final Toolbar settingAppBar;

  @NonNull
  public final TextView settingAppBarTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  public ToolbarSettingsBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout llContent,
      @NonNull View llContentViewBg, @NonNull Toolbar settingAppBar,
      @NonNull TextView settingAppBarTitle, @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llContentViewBg = llContentViewBg;
    this.settingAppBar = settingAppBar;
    this.settingAppBarTitle = settingAppBarTitle;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ll_content and ll_content_view_bg exist but setting_app_bar does not, the break
    // leaves id at R.id.setting_app_bar, and setting_app_bar_title is never checked.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_view_bg;
      // This view is typed as a plain View, so whatever widget carries the id is accepted.
      View llContentViewBg = ViewBindings.findChildViewById(rootView, id);
      if (llContentViewBg == null) {
        break missingId;
      }

      id = R.id.setting_app_bar;
      Toolbar settingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (settingAppBar == null) {
        break missingId;
      }

      id = R.id.setting_app_bar_title;
      TextView settingAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAppBarTitle == null) {
        break missingId;
      }

      // appBarLayout is the root itself, not a child lookup. It leaves id unchanged, and a
      // non-AppBarLayout root throws ClassCastException here.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // rootView and appBarLayout are passed as the same object.
      return new ToolbarSettingsBinding((AppBarLayout) rootView, llContent, llContentViewBg,
          settingAppBar, settingAppBarTitle, appBarLayout);
    }
    // This line is reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
