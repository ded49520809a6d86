/*
 * Binds the widgets_bottom_sheet_content layout into a parent the caller supplies, exposing the
 * parent itself as root and four views found inside it. The inflated children go straight into
 * parent, so the only inflate overload requires a parent and then calls bind on that parent. bind
 * throws naming the first of the four IDs it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WidgetsBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View collapseHandle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetsBottomSheet;

  @NonNull
  public final ScrollView widgetsTableScrollView;

  private WidgetsBottomSheetContentBinding(@NonNull View rootView, @NonNull View collapseHandle,
      @NonNull TextView title, @NonNull LinearLayout widgetsBottomSheet,
      @NonNull ScrollView widgetsTableScrollView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.title = title;
    this.widgetsBottomSheet = widgetsBottomSheet;
    this.widgetsTableScrollView = widgetsTableScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here: the layout's views are added straight into it, and there is no
    // other root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is handed parent
    // rather than the return value and finds the new views among parent's descendants.
    inflater.inflate(R.layout.widgets_bottom_sheet_content, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetsBottomSheetContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgets_bottom_sheet;
      LinearLayout widgetsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (widgetsBottomSheet == null) {
        break missingId;
      }

      id = R.id.widgets_table_scroll_view;
      ScrollView widgetsTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTableScrollView == null) {
        break missingId;
      }

      return new WidgetsBottomSheetContentBinding(rootView, collapseHandle, title,
          widgetsBottomSheet, widgetsTableScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
