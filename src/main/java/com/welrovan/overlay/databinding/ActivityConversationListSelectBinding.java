/*
 * Wraps the conversation-list-select layout in an object with typed references to its SwipePanel
 * root and the container FrameLayout inside it. Both inflate overloads end in bind. bind looks up
 * the container by id, casts the root, and either returns the binding or throws a
 * NullPointerException naming the missing id, so a binding obtained through bind holds non-null
 * views.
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

public final class ActivityConversationListSelectBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView: bind fills both fields from the one cast root.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public ActivityConversationListSelectBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout container, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.container = container;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params for the root. The root
    // is added to the parent below when attachToParent is true, which then needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_conversation_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // children. A root of any other type fails here with ClassCastException.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new ActivityConversationListSelectBinding((SwipePanel) rootView, container,
          swipePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
