/*
 * Binds the widgets_search_bar layout, whose root is itself a LauncherWidgetsSearchBar, to its
 * edit text and cancel button. Unlike the bindings that use a labeled block, bind casts the root
 * first and then checks each child separately. A missing child makes bind throw a
 * NullPointerException that names the missing id. The inflate overloads build a new view from the
 * layout and bind it, adding it to a parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.R;
import com.android.launcher3.widget.picker.search.LauncherWidgetsSearchBar;

/** View binding for the widgets_search_bar layout. */
public final class WidgetsSearchBarBinding implements ViewBinding {
  @NonNull private final LauncherWidgetsSearchBar rootView;

  /**
   * Holds the same object as rootView, because the root view is the search bar.
   */
  @NonNull public final LauncherWidgetsSearchBar widgetsSearchBar;

  @NonNull public final ExtendedEditText widgetsSearchBarEditText;

  @NonNull public final ImageButton widgetsSearchCancelButton;

  private WidgetsSearchBarBinding(@NonNull LauncherWidgetsSearchBar rootView,
      @NonNull LauncherWidgetsSearchBar widgetsSearchBar,
      @NonNull ExtendedEditText widgetsSearchBarEditText,
      @NonNull ImageButton widgetsSearchCancelButton) {
    this.rootView = rootView;
    this.widgetsSearchBar = widgetsSearchBar;
    this.widgetsSearchBarEditText = widgetsSearchBarEditText;
    this.widgetsSearchCancelButton = widgetsSearchCancelButton;
  }

  @Override
  @NonNull
  public LauncherWidgetsSearchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsSearchBarBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LauncherWidgetsSearchBar throws
    // ClassCastException before any child lookup.
    final LauncherWidgetsSearchBar widgetsSearchBar = (LauncherWidgetsSearchBar) rootView;

    final int editTextId = R.id.widgets_search_bar_edit_text;
    // The edit text is checked before the cancel button, so if both are absent the message names
    // widgets_search_bar_edit_text.
    final ExtendedEditText ridWidgetsSearchBarEditText = ViewBindings.findChildViewById(rootView, editTextId);
    if (ridWidgetsSearchBarEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(editTextId)));
    }

    final int cancelButtonId = R.id.widgets_search_cancel_button;
    final ImageButton ridWidgetsSearchCancelButton = ViewBindings.findChildViewById(rootView, cancelButtonId);
    if (ridWidgetsSearchCancelButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cancelButtonId)));
    }

    return new WidgetsSearchBarBinding(widgetsSearchBar,
        widgetsSearchBar, ridWidgetsSearchBarEditText,
        ridWidgetsSearchCancelButton);
  }

  @NonNull
  public static WidgetsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params; attaching is left to attachToParent, and
    // setting it true needs a non-null parent.
    View root = inflater.inflate(R.layout.widgets_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
