/*
 * Binds the all_apps_empty_search layout, whose root is a TextView with no child lookups. bind
 * exposes that single view twice, through getRoot and as emptyText, so both refer to one object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AllAppsEmptySearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root, assigned in bind by cast rather than found by id.
   */
  @NonNull
  public final TextView emptyText;

  private AllAppsEmptySearchBinding(@NonNull TextView rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.all_apps_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsEmptySearchBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast. The cast throws ClassCastException if the root is not a
    // TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView emptyText = (TextView) rootView;

    return new AllAppsEmptySearchBinding((TextView) rootView, emptyText);
  }
}
