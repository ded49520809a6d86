/*
 * Wraps the widgets_bottom_sheet layout, whose root is a WidgetsBottomSheet, exposing only that
 * root. inflate builds the tree, optionally adds it to a parent, and passes it to bind, which
 * checks for null and casts.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.WidgetsBottomSheet;

public final class WidgetsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final WidgetsBottomSheet rootView;

  private WidgetsBottomSheetBinding(@NonNull WidgetsBottomSheet rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetsBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields layout params matching parent while still returning the layout's
    // own root; passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.widgets_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsBottomSheetBinding bind(@NonNull View rootView) {
    // A null root throws here with the name rootView; a view of another class throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetsBottomSheetBinding((WidgetsBottomSheet) rootView);
  }
}
