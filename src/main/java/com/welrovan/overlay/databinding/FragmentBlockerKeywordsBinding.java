/*
 * Binds fragment_blocker_keywords: the inflate overloads build the layout and hand its root to
 * bind, which requires five ids and wraps the empty view in a nested ListEmptyViewBinding. Field
 * names differ from the ids they come from: keywordsListEmptyView comes from empty_view, addButton
 * from ib_add and keywordsList from rv_block_keywords. The first missing id is reported in a
 * NullPointerException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentBlockerKeywordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final RecyclerView keywordsList;

  @NonNull
  public final ListEmptyViewBinding keywordsListEmptyView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nested empty-view binding is the first parameter after the root, ahead of the field order;
   * callers must follow this order.
   */
  public FragmentBlockerKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding keywordsListEmptyView, @NonNull ImageButton addButton,
      @NonNull RecyclerView keywordsList, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.keywordsList = keywordsList;
    this.keywordsListEmptyView = keywordsListEmptyView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockerKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockerKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the root first; if attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_blocker_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockerKeywordsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      View keywordsListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (keywordsListEmptyView == null) {
        break missingId;
      }
      // Built right after the empty_view check and before the ib_add lookup, so errors from the
      // nested bind surface first.
      ListEmptyViewBinding binding_keywordsListEmptyView = ListEmptyViewBinding.bind(keywordsListEmptyView);

      id = R.id.ib_add;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rv_block_keywords;
      RecyclerView keywordsList = ViewBindings.findChildViewById(rootView, id);
      if (keywordsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other root throws ClassCastException,
      // not the missing-id error.
      return new FragmentBlockerKeywordsBinding((ConstraintLayout) rootView,
          binding_keywordsListEmptyView, addButton, keywordsList, title, toolbar);
    }
    // The message uses the resource name, not the field name: a missing add button is reported as
    // ib_add, not addButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
