/*
 * Binds the SIM selector row layout, whose root is a SimSelectorItemView, to four required
 * children: two text views, their LinearLayout container and a SimIconView. inflate creates the
 * tree and delegates to bind. bind looks the children up in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.SimIconView;
import com.renvelix.messaging.module.ui.conversation.SimSelectorItemView;

/**
 * A class used to access the view elements of {@link R.layout#sim_selector_item_view
 * sim_selector_item_view} using view binding
 */
public final class SimSelectorItemViewBinding implements ViewBinding {
  @NonNull
  public final SimSelectorItemView rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final SimIconView simIcon;

  public SimSelectorItemViewBinding(@NonNull SimSelectorItemView rootView,
      @NonNull TextView details, @NonNull LinearLayout detailsContainer, @NonNull TextView name,
      @NonNull SimIconView simIcon) {
    this.rootView = rootView;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.name = name;
    this.simIcon = simIcon;
  }

  @Override
  @NonNull
  public SimSelectorItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the inflated root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sim_selector_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectorItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order details, details_container, name, sim_icon. id is updated before
    // each search, so the failure path can report exactly which view was missing.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sim_icon;
      SimIconView simIcon = ViewBindings.findChildViewById(rootView, id);
      if (simIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a SimSelectorItemView. Any other root type
      // raises a ClassCastException here instead of the missing-view error.
      return new SimSelectorItemViewBinding((SimSelectorItemView) rootView, details,
          detailsContainer, name, simIcon);
    }
    // Reached only through a break. getResourceName turns the stored numeric id back into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
