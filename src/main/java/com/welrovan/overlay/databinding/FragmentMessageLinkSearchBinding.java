/*
 * Binds the fragment_message_link_search layout: a ConstraintLayout root, also exposed as
 * container, holding a RecyclerView of search results found under rv_search_result. inflate
 * creates the tree and bind resolves the one child ID. bind throws a NullPointerException with the
 * resource name when that child is missing.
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

public final class FragmentMessageLinkSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView searchResults;

  public FragmentMessageLinkSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.container = container;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLinkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, which returns the layout root.
   * Attaching is done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMessageLinkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_link_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLinkSearchBinding bind(@NonNull View rootView) {
    int id;
    // The container step needs no lookup or null check: the cast either succeeds or throws
    // ClassCastException before any ID is assigned.
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_search_result;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the first one has succeeded.
      return new FragmentMessageLinkSearchBinding((ConstraintLayout) rootView, container,
          searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
