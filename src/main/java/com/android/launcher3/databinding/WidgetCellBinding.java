/*
 * Wraps the widget_cell layout, whose root is a WidgetCell, with no child fields: inflate builds
 * the tree and bind only checks the root for null and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.WidgetCell;

public final class WidgetCellBinding implements ViewBinding {
  @NonNull
  private final WidgetCell rootView;

  private WidgetCellBinding(@NonNull WidgetCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetCell getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps layout params for parent's type; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCellBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root that is not a
    // WidgetCell instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetCellBinding((WidgetCell) rootView);
  }
}
