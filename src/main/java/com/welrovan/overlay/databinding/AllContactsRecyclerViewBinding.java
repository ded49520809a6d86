/*
 * Binds the same two ids as the ListView contacts layout, but here the list is a
 * CustomRecyclerView; the empty-state child is again wrapped in a nested ListEmptyViewBinding.
 * Inflation leaves attaching to addView. bind either returns a binding holding both views or
 * throws a NullPointerException naming the first missing id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.recyclerview.CustomRecyclerView;

public final class AllContactsRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomRecyclerView allContactsList;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  public AllContactsRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRecyclerView allContactsList, @NonNull ListEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.allContactsList = allContactsList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllContactsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllContactsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws on the addView below.
    View root = inflater.inflate(R.layout.all_contacts_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllContactsRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_contacts_list;
      // Same id as in the ListView layout; the assignment target sets the type, so a view with
      // this id that is not a CustomRecyclerView throws a ClassCastException here.
      CustomRecyclerView allContactsList = ViewBindings.findChildViewById(rootView, id);
      if (allContactsList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after empty_view was found; an exception from the nested bind propagates without
      // the id message below.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      // The root cast requires a FrameLayout at the top of the layout.
      return new AllContactsRecyclerViewBinding((FrameLayout) rootView, allContactsList,
          binding_emptyView);
    }
    // id is whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
