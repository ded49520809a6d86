/*
 * Wraps the all_apps_empty layout root as a plain View, with no child lookups. Both inflate
 * overloads end in bind, which only rejects a null root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AllAppsEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AllAppsEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_apps_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsEmptyBinding bind(@NonNull View rootView) {
    // The only check. Because the root is typed as View, no cast can fail, and any view type is
    // accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AllAppsEmptyBinding(rootView);
  }
}
