/*
 * Binds the all_apps_divider layout, a single ImageView with no child lookups, so the binding only
 * wraps and returns that root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AllAppsDividerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AllAppsDividerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_apps_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsDividerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs to catch a null root. The cast below throws
    // ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AllAppsDividerBinding((ImageView) rootView);
  }
}
