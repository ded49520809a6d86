/*
 * Binds the contact picker screen's layout to typed fields for its container, content layout,
 * recipient field and toolbar. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds, so a returned binding never holds a null field.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.contact.ContactRecipientAutoCompleteView;

public final class ContactPickerActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout contactPickerFragmentContainer;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ContactRecipientAutoCompleteView recipientTextView;

  @NonNull public final Toolbar toolbarPicker;

  public ContactPickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactPickerFragmentContainer, @NonNull LinearLayout contentLayout,
      @NonNull ContactRecipientAutoCompleteView recipientTextView,
      @NonNull Toolbar toolbarPicker) {
    this.rootView = rootView;
    this.contactPickerFragmentContainer = contactPickerFragmentContainer;
    this.contentLayout = contentLayout;
    this.recipientTextView = recipientTextView;
    this.toolbarPicker = toolbarPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout parameters, and the call
    // returns the layout's own root rather than the parent. Attaching is then done by hand below.
    // Passing attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.contact_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickerActivityBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still set to that lookup. If only the toolbar is missing, the message names
    // toolbar_picker.
    missingId: {
      id = R.id.contact_picker_fragment_container;
      FrameLayout contactPickerFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactPickerFragmentContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout; the root has no id
      // check.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      return new ContactPickerActivityBinding((LinearLayout) rootView,
          contactPickerFragmentContainer, contentLayout, recipientTextView, toolbarPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
