/*
 * Wraps the share-intent conversation list layout. inflate builds the view tree and hands it to
 * bind. bind finds the RecyclerView and the nested empty-state view by id and stores them, with
 * the LinearLayout root, in final fields. The empty-state view is itself wrapped in a
 * ListEmptyViewBinding, so callers reach its children through that object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * A class used to access the view elements of {@link R.layout#share_intent_conversation_list_view
 * share_intent_conversation_list_view} using view binding
 */
public final class ShareIntentConversationListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  public ShareIntentConversationListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull ListEmptyViewBinding noConversationsView) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.noConversationsView = noConversationsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareIntentConversationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareIntentConversationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // The addView call below does the attaching, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.share_intent_conversation_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareIntentConversationListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view. For example, if the list is present but no_conversations_view is
    // absent, the exception message names no_conversations_view.
    missingId: {
      // The list is found through the platform id android.R.id.list rather than an id from the
      // app's own resources.
      id = android.R.id.list;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.no_conversations_view;
      View noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      return new ShareIntentConversationListViewBinding((LinearLayout) rootView, conversationList,
          binding_noConversationsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
