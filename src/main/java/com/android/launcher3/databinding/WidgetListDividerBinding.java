/*
 * Wraps the widget_list_divider layout resource in a view-binding object that keeps only its root
 * view and no child references. inflate inflates the layout detached, adds it to the parent if
 * requested, and passes the result to bind, which checks it for null and stores it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class WidgetListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListDividerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly and names the argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetListDividerBinding((View) rootView);
  }
}
