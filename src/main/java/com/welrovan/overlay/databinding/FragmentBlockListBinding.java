/*
 * Binds the fragment_block_list layout: the inflate overloads build it and pass the root to bind,
 * which requires the empty_view and rv_blocked_items ids and throws a NullPointerException naming
 * the first one missing. The empty view is wrapped in its own ListEmptyViewBinding, built before
 * the list is looked up.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentBlockListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blockedItems;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  /**
   * The nested empty-view binding comes before the RecyclerView here, unlike the field order; the
   * differing types keep a swapped call from compiling.
   */
  public FragmentBlockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull RecyclerView blockedItems) {
    this.rootView = rootView;
    this.blockedItems = blockedItems;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Builds the nested binding from the found empty_view root; this runs before the
      // rv_blocked_items lookup, so any failure inside it surfaces first.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.rv_blocked_items;
      RecyclerView blockedItems = ViewBindings.findChildViewById(rootView, id);
      if (blockedItems == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-id error.
      return new FragmentBlockListBinding((ConstraintLayout) rootView, binding_emptyView,
          blockedItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
