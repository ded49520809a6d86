/*
 * Binds the all_apps_icon layout, whose root is a BubbleTextView with no child lookups. bind hands
 * the same root object to both the private root and the public icon field, so getRoot() and icon
 * are one view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class AllAppsIconBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  /**
   * Same object as the root, set in bind by cast rather than by an id lookup.
   */
  @NonNull
  public final BubbleTextView icon;

  private AllAppsIconBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_apps_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsIconBinding bind(@NonNull View rootView) {
    // Rejects a null root. The cast that follows throws ClassCastException if the root is not a
    // BubbleTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BubbleTextView icon = (BubbleTextView) rootView;

    return new AllAppsIconBinding((BubbleTextView) rootView, icon);
  }
}
