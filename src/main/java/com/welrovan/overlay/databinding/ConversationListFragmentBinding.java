/*
 * Binds the conversation list screen's layout to typed view references. inflate builds the tree
 * from conversation_list_fragment and hands it to bind. bind looks up the list, the empty-state
 * child and the floating button by id, and throws a NullPointerException naming the first id it
 * cannot find. The empty-state child is wrapped in its own nested binding rather than held as a
 * raw view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrovan.overlay.R;

public final class ConversationListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  @NonNull
  public final FloatingActionButton startNewConversationButton;

  public ConversationListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull ListEmptyViewBinding noConversationsView,
      @NonNull FloatingActionButton startNewConversationButton) {
    this.rootView = rootView;
    this.list = list;
    this.noConversationsView = noConversationsView;
    this.startNewConversationButton = startNewConversationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received; every other field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater does not apply the root's
    // layout_ attributes against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.conversation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list uses the framework id android.R.id.list, not one from the app's R.id.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_conversations_view;
      View noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }
      // Only the nested ListEmptyViewBinding wrapper is stored, not the raw child view it was
      // built from.
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      id = R.id.start_new_conversation_button;
      FloatingActionButton startNewConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNewConversationButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ConversationListFragmentBinding((FrameLayout) rootView, list,
          binding_noConversationsView, startNewConversationButton);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a missing button yields a name ending in id/start_new_conversation_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
