/*
 * Binds the widgets_table_container layout, whose root view is itself the WidgetsListTableView, so
 * there are no children to look up. bind checks for null and casts the root. inflate builds a new
 * view from the layout and binds it, adding it to parent only when asked.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.WidgetsListTableView;

/** View binding for the widgets_table_container layout. */
public final class WidgetsTableContainerBinding implements ViewBinding {
  @NonNull private final WidgetsListTableView rootView;

  /**
   * References the same view as rootView.
   */
  @NonNull public final WidgetsListTableView widgetsTable;

  private WidgetsTableContainerBinding(@NonNull WidgetsListTableView rootView,
      @NonNull WidgetsListTableView widgetsTable) {
    this.rootView = rootView;
    this.widgetsTable = widgetsTable;
  }

  @Override
  @NonNull
  public WidgetsListTableView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsTableContainerBinding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException with the message rootView. A non-null view of
    // any other type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WidgetsListTableView widgetsTable = (WidgetsListTableView) rootView;

    return new WidgetsTableContainerBinding((WidgetsListTableView) rootView, widgetsTable);
  }

  @NonNull
  public static WidgetsTableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsTableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widgets_table_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
