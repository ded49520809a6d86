/*
 * Binds the view_check_able_conversation_message layout, rooted in a FrameLayout, to the ImageView
 * iv_select and to a nested ConversationMessageViewBinding built from the child
 * conversation_message_view. Inflate creates the tree, attaches it only when asked, and calls
 * bind, which throws a NullPointerException naming the first missing id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ViewCheckableConversationMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Built by ConversationMessageViewBinding.bind on the found child, so it wraps that child rather
   * than this binding's root.
   */
  @NonNull
  public final ConversationMessageViewBinding view;

  public ViewCheckableConversationMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationMessageViewBinding view, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckableConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkable_conversation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckableConversationMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.conversation_message_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The nested bind runs before iv_select is checked, so a failure inside it surfaces before a
      // missing iv_select would be reported.
      ConversationMessageViewBinding binding_view = ConversationMessageViewBinding.bind(view);

      id = R.id.iv_select;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor takes the nested binding before the icon. The root cast throws a
      // ClassCastException if the root is not a FrameLayout.
      return new ViewCheckableConversationMessageBinding((FrameLayout) rootView, binding_view,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
