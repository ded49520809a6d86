/*
 * Wraps the all_apps_content_layout resource, whose root is a LinearLayout, in a view-binding
 * object. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and then hand it to bind. bind casts the root and exposes it twice, as the root and as
 * appsListViewOverride.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AllAppsContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appsListViewOverride;

  private AllAppsContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appsListViewOverride) {
    this.rootView = rootView;
    this.appsListViewOverride = appsListViewOverride;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated layout itself rather
    // than the parent, and attaching is then done by hand. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.all_apps_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsContentLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself, so the cast throws ClassCastException if the layout's
    // root is not a LinearLayout.
    LinearLayout appsListViewOverride = (LinearLayout) rootView;

    return new AllAppsContentLayoutBinding((LinearLayout) rootView, appsListViewOverride);
  }
}
