/*
 * Wraps a layout whose only view is a BubbleTextView root and gives callers typed access to it
 * through both getRoot and the icon field. Callers either inflate the layout, which hands the new
 * view to bind, or pass an existing view straight to bind.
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

public final class AllAppsIconTwolineBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView icon;

  private AllAppsIconTwolineBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsIconTwolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsIconTwolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that container;
    // attaching is left to the next step, so the false case leaves the view detached.
    View root = inflater.inflate(R.layout.all_apps_icon_twoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsIconTwolineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the icon.
    BubbleTextView icon = (BubbleTextView) rootView;

    // rootView and icon hold the same object, so a change made through either field affects one
    // view.
    return new AllAppsIconTwolineBinding((BubbleTextView) rootView, icon);
  }
}
