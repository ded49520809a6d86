/*
 * Wraps a widgets_list_row_header view, whose root must be a WidgetsListHeader, and exposes five
 * of its children: the app container, icon, subtitle, title and toggle checkbox. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id. Only
 * after all five are found does bind cast the root. The inflate overloads create a new view from
 * the layout and bind that view, adding it to a parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.WidgetsListHeader;

/** View binding for the widgets_list_row_header layout. */
public final class WidgetsListRowHeaderBinding implements ViewBinding {
  /**
   * Typed as WidgetsListHeader, so callers of getRoot need no cast.
   */
  @NonNull private final WidgetsListHeader rootView;

  @NonNull public final LinearLayout appContainer;

  @NonNull public final ImageView appIcon;

  @NonNull public final TextView appSubtitle;

  @NonNull public final TextView appTitle;

  @NonNull public final CheckBox toggle;

  private WidgetsListRowHeaderBinding(@NonNull WidgetsListHeader rootView,
      @NonNull LinearLayout appContainer, @NonNull ImageView appIcon,
      @NonNull TextView appSubtitle, @NonNull TextView appTitle, @NonNull CheckBox toggle) {
    this.rootView = rootView;
    this.appContainer = appContainer;
    this.appIcon = appIcon;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public WidgetsListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsListRowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_container;
      LinearLayout appContainer = ViewBindings.findChildViewById(rootView, id);
      if (appContainer == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.toggle;
      CheckBox toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that lacks a child fails first with the
      // NullPointerException. A root of the wrong type that has all five children fails here with
      // ClassCastException.
      return new WidgetsListRowHeaderBinding((WidgetsListHeader) rootView, appContainer, appIcon,
          appSubtitle, appTitle, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetsListRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.widgets_list_row_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to work.
      parent.addView(root);
    }
    // Binds the newly inflated view, not parent, so getRoot returns the header itself.
    return bind(root);
  }
}
