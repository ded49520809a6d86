/*
 * Binds a contacts list layout: a ListView and an empty-state view under a FrameLayout root. The
 * empty-state view is wrapped in its own ListEmptyViewBinding, so bind returns a binding that
 * nests another. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first missing id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class AllContactsListViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView allContactsList;

  /**
   * A nested binding, not a View; its root is the child found under R.id.empty_view.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  public AllContactsListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListView allContactsList, @NonNull ListEmptyViewBinding emptyView) {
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
  public static AllContactsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllContactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_contacts_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllContactsListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_contacts_list;
      ListView allContactsList = ViewBindings.findChildViewById(rootView, id);
      if (allContactsList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Called only after empty_view was found; any exception thrown inside the nested bind
      // propagates out of this method, not through the message below.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      return new AllContactsListViewBinding((FrameLayout) rootView, allContactsList,
          binding_emptyView);
    }
    // Names all_contacts_list or empty_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
