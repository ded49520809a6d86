/*
 * Binds the view_launcher_long_press_options layout, whose root is a ConstraintLayout, to typed
 * fields for an inner container, two images and five LinearLayout rows. Callers either go through
 * one of the inflate overloads, which always end in bind, or hand bind a tree inflated elsewhere.
 * bind checks the eight IDs in a fixed order. It either returns a binding with every field
 * non-null or throws naming the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ViewLauncherLongPressOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final LinearLayout llAddWidget;

  @NonNull
  public final LinearLayout llGestures;

  @NonNull
  public final LinearLayout llHomeSettings;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final LinearLayout llWallpapers;

  private ViewLauncherLongPressOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivBackground,
      @NonNull ImageView ivLauncher, @NonNull LinearLayout llAddWidget,
      @NonNull LinearLayout llGestures, @NonNull LinearLayout llHomeSettings,
      @NonNull LinearLayout llSystemSettings, @NonNull LinearLayout llWallpapers) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivBackground = ivBackground;
    this.ivLauncher = ivLauncher;
    this.llAddWidget = llAddWidget;
    this.llGestures = llGestures;
    this.llHomeSettings = llHomeSettings;
    this.llSystemSettings = llSystemSettings;
    this.llWallpapers = llWallpapers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLauncherLongPressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container to resolve its layout attributes against and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLauncherLongPressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return parent instead of the new root. The root is added by hand below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_launcher_long_press_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLauncherLongPressOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ll_add_widget;
      LinearLayout llAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (llAddWidget == null) {
        break missingId;
      }

      id = R.id.ll_gestures;
      LinearLayout llGestures = ViewBindings.findChildViewById(rootView, id);
      if (llGestures == null) {
        break missingId;
      }

      id = R.id.ll_home_settings;
      LinearLayout llHomeSettings = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSettings == null) {
        break missingId;
      }

      id = R.id.ll_system_settings;
      LinearLayout llSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSettings == null) {
        break missingId;
      }

      id = R.id.ll_wallpapers;
      LinearLayout llWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (llWallpapers == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so a failed bind never yields a partly filled
      // binding.
      return new ViewLauncherLongPressOptionsBinding((ConstraintLayout) rootView, clContainer,
          ivBackground, ivLauncher, llAddWidget, llGestures, llHomeSettings, llSystemSettings,
          llWallpapers);
    }
    // getResourceName turns the numeric ID into a full package:type/name string; for example, it
    // names ll_gestures when that row is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
