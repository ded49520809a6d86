/*
 * Wraps the widget_shortcut_container layout, whose root is a LinearLayout, and exposes only that
 * root. Both inflate overloads finish in bind, which rejects null and casts the view.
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

public final class WidgetShortcutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetShortcutContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; when
    // attachToParent is true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.widget_shortcut_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutContainerBinding bind(@NonNull View rootView) {
    // Throws a named NullPointerException for a null root; a non-LinearLayout root fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetShortcutContainerBinding((LinearLayout) rootView);
  }
}
