/*
 * Wraps a layout with a plain View root and no child fields; getRoot returns exactly the view
 * given to bind, with no cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AppwidgetNotReadyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AppwidgetNotReadyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetNotReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appwidget_not_ready, parent, false);
    // This is reached only when attachToParent is true, and parent must then be non-null; addView
    // attaches the inflated root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetNotReadyBinding bind(@NonNull View rootView) {
    // With no lookups and no cast, this check is the only validation, so any non-null view is
    // accepted whatever its type or contents.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppwidgetNotReadyBinding(rootView);
  }
}
