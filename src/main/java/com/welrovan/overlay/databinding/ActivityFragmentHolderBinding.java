/*
 * Wraps the fragment-holder layout: a SwipePanel root and the FrameLayout inside it that holds a
 * fragment. Both inflate overloads route through bind. bind finds fl_container by id, reuses the
 * root as the SwipePanel, and throws a NullPointerException naming fl_container if it is not among
 * the root's descendants.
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
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityFragmentHolderBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Points at the same view as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public ActivityFragmentHolderBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only yields fitting layout params; the root is not yet attached.
    // With attachToParent true it is added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // findChildViewById does not return the root, so the root is cast directly. A root that is
      // not a SwipePanel throws ClassCastException.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new ActivityFragmentHolderBinding((SwipePanel) rootView, fragmentContainer,
          swipePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
