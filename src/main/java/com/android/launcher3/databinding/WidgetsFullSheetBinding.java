/*
 * Binds the widgets_full_sheet layout, whose root is a WidgetsFullSheet, to six descendant views,
 * among them a recycler list, a fast scroller and that scroller's popup text. Callers get a
 * binding from an inflate overload, which inflates the layout and then calls bind, or they call
 * bind on a tree inflated elsewhere. bind resolves the six IDs in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.RecyclerViewFastScroller;
import com.android.launcher3.widget.picker.WidgetsFullSheet;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.welrovan.ui.StretchRecyclerViewContainer;

public final class WidgetsFullSheetBinding implements ViewBinding {
  @NonNull
  private final WidgetsFullSheet rootView;

  /**
   * Uses the same ID name collapse_handle as WidgetsBottomSheetContentBinding; each binding
   * resolves it only among its own root's descendants.
   */
  @NonNull
  public final View collapseHandle;

  /**
   * findChildViewById returns whatever view carries this ID, so a view of another class fails with
   * ClassCastException at its assignment in bind rather than at the null checks.
   */
  @NonNull
  public final StretchRecyclerViewContainer container;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final TextView fastScrollerPopup;

  @NonNull
  public final TextView noWidgetsText;

  @NonNull
  public final WidgetsRecyclerView searchWidgetsListView;

  private WidgetsFullSheetBinding(@NonNull WidgetsFullSheet rootView, @NonNull View collapseHandle,
      @NonNull StretchRecyclerViewContainer container,
      @NonNull RecyclerViewFastScroller fastScroller, @NonNull TextView fastScrollerPopup,
      @NonNull TextView noWidgetsText, @NonNull WidgetsRecyclerView searchWidgetsListView) {
    this.rootView = rootView;
    this.collapseHandle = collapseHandle;
    this.container = container;
    this.fastScroller = fastScroller;
    this.fastScrollerPopup = fastScrollerPopup;
    this.noWidgetsText = noWidgetsText;
    this.searchWidgetsListView = searchWidgetsListView;
  }

  @Override
  @NonNull
  public WidgetsFullSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsFullSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // inflate still returns the root itself, which is then added only if attachToParent is true.
    View root = inflater.inflate(R.layout.widgets_full_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsFullSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.collapse_handle;
      View collapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (collapseHandle == null) {
        break missingId;
      }

      id = R.id.container;
      StretchRecyclerViewContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.fast_scroller_popup;
      TextView fastScrollerPopup = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerPopup == null) {
        break missingId;
      }

      id = R.id.no_widgets_text;
      TextView noWidgetsText = ViewBindings.findChildViewById(rootView, id);
      if (noWidgetsText == null) {
        break missingId;
      }

      id = R.id.search_widgets_list_view;
      WidgetsRecyclerView searchWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetsListView == null) {
        break missingId;
      }

      return new WidgetsFullSheetBinding((WidgetsFullSheet) rootView, collapseHandle, container,
          fastScroller, fastScrollerPopup, noWidgetsText, searchWidgetsListView);
    }
    // For example, if fast_scroller_popup is the first view not found, the lookups for
    // collapse_handle, container and fast_scroller succeed, id ends as R.id.fast_scroller_popup,
    // its resource name goes into the message, and the last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
