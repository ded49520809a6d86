/*
 * Binds the message-search layout's views into final fields so callers reach them without repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * every required child by id, fails fast on the first one absent, and only then builds the
 * instance. The root must be a SwipePanel, and it is stored twice, as rootView and as swipePanel,
 * so both fields point at one object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.RenveLixSearchView;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityMessageSearchBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView emptyTextHint;

  @NonNull
  public final RecyclerView candidateContacts;

  @NonNull
  public final RenveLixSearchView searchView;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public ActivityMessageSearchBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clRoot,
      @NonNull TextView emptyTextHint, @NonNull RecyclerView candidateContacts,
      @NonNull RenveLixSearchView searchView, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clRoot = clRoot;
    this.emptyTextHint = emptyTextHint;
    this.candidateContacts = candidateContacts;
    this.searchView = searchView;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while attaching happens separately below. When attachToParent is true, parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.activity_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so when two children are missing only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.empty_text_hint;
      TextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      id = R.id.rv_candidate_contacts;
      RecyclerView candidateContacts = ViewBindings.findChildViewById(rootView, id);
      if (candidateContacts == null) {
        break missingId;
      }

      id = R.id.search_view;
      RenveLixSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a SwipePanel; this
      // is checked only after all five child lookups have succeeded.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new ActivityMessageSearchBinding((SwipePanel) rootView, bannerContainer, clRoot,
          emptyTextHint, candidateContacts, searchView, swipePanel);
    }
    // getResourceName yields the full package:type/entry form, so a missing search view is
    // reported under its id/search_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
