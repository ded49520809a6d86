/*
 * Wraps an inflated overlay_fragment view tree and exposes five of its children as typed final
 * fields, with the root as a sixth. The two inflate methods build the tree from the layout and
 * then call bind. Callers that already hold a tree can call bind directly. Either way, bind looks
 * up each id once and passes the results to the constructor, and nothing is cached or changed
 * after construction.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.list.MessageBottomMenuBar;

/**
 * Typed handles to the views of R.layout.overlay_fragment. Every field is non-null once built,
 * because bind throws rather than leave a view unset.
 */
public final class OverlayFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MessageBottomMenuBar bottomMenuBar;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View line;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final View topView;

  public OverlayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageBottomMenuBar bottomMenuBar, @NonNull View bottomView, @NonNull View line,
      @NonNull BottomNavigationView navView, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomMenuBar = bottomMenuBar;
    this.bottomView = bottomView;
    this.line = line;
    this.navView = navView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code below can name the first missing view. For example, if both nav_view and
    // top_view are absent, the message names nav_view.
    missingId: {
      id = R.id.bottomMenuBar;
      MessageBottomMenuBar bottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException, not as the missing-view
      // error.
      return new OverlayFragmentBinding((ConstraintLayout) rootView, bottomMenuBar, bottomView,
          line, navView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
