/*
 * Binds the conversation screen's layout to typed fields: two fragment containers, a scroll view,
 * the recipient field, a toolbar and the root layout. The inflate overloads produce the tree and
 * call bind. bind checks five children by id in a fixed order. The first missing one ends the
 * checks and triggers a NullPointerException naming it. When all five are present, the binding is
 * built with the root cast to ConstraintLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.MaxHeightScrollView;
import com.renvelix.messaging.module.ui.contact.ContactRecipientAutoCompleteView;

public final class ConversationActivityBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout contactPickerFragmentContainer;

  /**
   * Not a separate child: bind fills this with the root view, so it and rootView refer to the same
   * ConstraintLayout.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final FrameLayout conversationFragmentContainer;

  @NonNull public final MaxHeightScrollView maxHeightScrollView;

  @NonNull public final ContactRecipientAutoCompleteView recipientTextView;

  @NonNull public final Toolbar toolbarPicker;

  public ConversationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactPickerFragmentContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout conversationFragmentContainer,
      @NonNull MaxHeightScrollView maxHeightScrollView,
      @NonNull ContactRecipientAutoCompleteView recipientTextView,
      @NonNull Toolbar toolbarPicker) {
    this.rootView = rootView;
    this.contactPickerFragmentContainer = contactPickerFragmentContainer;
    this.contentLayout = contentLayout;
    this.conversationFragmentContainer = conversationFragmentContainer;
    this.maxHeightScrollView = maxHeightScrollView;
    this.recipientTextView = recipientTextView;
    this.toolbarPicker = toolbarPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout's root. Layout parameters still come
    // from parent when one is given, and addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. With both the scroll view and the toolbar
    // missing, the loop stops at maxHeightScrollView and that is the name in the message.
    missingId: {
      id = R.id.contact_picker_fragment_container;
      FrameLayout contactPickerFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactPickerFragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A non-ConstraintLayout root therefore
      // throws ClassCastException even if later children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.conversation_fragment_container;
      FrameLayout conversationFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.maxHeightScrollView;
      MaxHeightScrollView maxHeightScrollView =
          (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (maxHeightScrollView == null) {
        break missingId;
      }

      id = R.id.recipient_text_view;
      ContactRecipientAutoCompleteView recipientTextView =
          (ContactRecipientAutoCompleteView) ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_picker;
      Toolbar toolbarPicker = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPicker == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, so every field passed to the constructor is
      // non-null.
      return new ConversationActivityBinding((ConstraintLayout) rootView,
          contactPickerFragmentContainer, contentLayout, conversationFragmentContainer,
          maxHeightScrollView, recipientTextView, toolbarPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
