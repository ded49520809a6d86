/*
 * Wraps the overview_clear_all_button layout, whose root is itself the clear-all button and has no
 * children to look up, so binding comes down to a null check and a cast of the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.ClearAllButton;

public final class OverviewClearAllButtonBinding implements ViewBinding {
  @NonNull
  private final ClearAllButton rootView;

  private OverviewClearAllButtonBinding(@NonNull ClearAllButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClearAllButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewClearAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewClearAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is decided by attachToParent below; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.overview_clear_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewClearAllButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new OverviewClearAllButtonBinding((ClearAllButton) rootView);
  }
}
