/*
 * Binds the all_apps layout, whose root is a LauncherAllAppsContainerView, and exposes its
 * floating header, apps container and index layout as typed fields. Both inflate overloads feed
 * the new root into bind. bind looks up three children by id and throws, naming the first one
 * absent, so every field of a returned binding is non-null. The root is exposed twice: privately
 * through getRoot and publicly as appsView.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingHeaderView;
import com.android.launcher3.allapps.LauncherAllAppsContainerView;
import com.android.launcher3.allapps.azlist.AppsIndexLayout;

public final class AllAppsBinding implements ViewBinding {
  @NonNull
  private final LauncherAllAppsContainerView rootView;

  @NonNull
  public final FloatingHeaderView allAppsHeader;

  @NonNull
  public final RelativeLayout appsCustomizeContainer;

  @NonNull
  public final AppsIndexLayout appsCustomizeIndexlayout;

  /**
   * Same object as the root. bind assigns it by cast rather than finding it by id.
   */
  @NonNull
  public final LauncherAllAppsContainerView appsView;

  private AllAppsBinding(@NonNull LauncherAllAppsContainerView rootView,
      @NonNull FloatingHeaderView allAppsHeader,
      @NonNull RelativeLayout appsCustomizeContainer,
      @NonNull AppsIndexLayout appsCustomizeIndexlayout,
      @NonNull LauncherAllAppsContainerView appsView) {
    this.rootView = rootView;
    this.allAppsHeader = allAppsHeader;
    this.appsCustomizeContainer = appsCustomizeContainer;
    this.appsCustomizeIndexlayout = appsCustomizeIndexlayout;
    this.appsView = appsView;
  }

  @Override
  @NonNull
  public LauncherAllAppsContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional parent only supplies layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks out with id still set to that view's id. The checks run header,
    // container, then index layout, so only the first missing view is named.
    missingId: {
      id = R.id.all_apps_header;
      FloatingHeaderView allAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (allAppsHeader == null) {
        break missingId;
      }

      id = R.id.apps_customize_container;
      RelativeLayout appsCustomizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsCustomizeContainer == null) {
        break missingId;
      }

      id = R.id.apps_customize_indexlayout;
      AppsIndexLayout appsCustomizeIndexlayout = ViewBindings.findChildViewById(rootView, id);
      if (appsCustomizeIndexlayout == null) {
        break missingId;
      }

      // The root is cast, not searched for among the children. A root of the wrong type throws
      // ClassCastException.
      LauncherAllAppsContainerView appsView = (LauncherAllAppsContainerView) rootView;

      return new AllAppsBinding((LauncherAllAppsContainerView) rootView, allAppsHeader,
          appsCustomizeContainer, appsCustomizeIndexlayout, appsView);
    }
    // getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
