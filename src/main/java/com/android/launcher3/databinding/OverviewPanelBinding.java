/*
 * Binds the overview_panel layout, whose views are inflated straight into a caller-supplied
 * parent, so that parent serves as the binding's root. bind finds the actions container and the
 * recents view beneath the root. It wraps the actions container in its own binding, so the
 * container's children are checked as well.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.LauncherRecentsView;

public final class OverviewPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OverviewActionsContainerBinding overviewActionsView;

  @NonNull
  public final LauncherRecentsView overviewPanel;

  private OverviewPanelBinding(@NonNull View rootView,
      @NonNull OverviewActionsContainerBinding overviewActionsView,
      @NonNull LauncherRecentsView overviewPanel) {
    this.rootView = rootView;
    this.overviewActionsView = overviewActionsView;
    this.overviewPanel = overviewPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or whatever view was given to bind, not a view created
    // by this layout.
    return rootView;
  }

  @NonNull
  public static OverviewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here: the inflated views attach to it, and it is the view handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so no
    // addView follows.
    inflater.inflate(R.layout.overview_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static OverviewPanelBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.overview_actions_view;
      View overviewActionsView = ViewBindings.findChildViewById(rootView, id);
      if (overviewActionsView == null) {
        break missingId;
      }
      // Binding the nested container here means a child missing inside it throws from that bind,
      // with that child's id, before overview_panel is looked up.
      OverviewActionsContainerBinding bindingOverviewActionsView = OverviewActionsContainerBinding.bind(overviewActionsView);

      id = R.id.overview_panel;
      LauncherRecentsView overviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (overviewPanel == null) {
        break missingId;
      }

      return new OverviewPanelBinding(rootView, bindingOverviewActionsView, overviewPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
