/*
 * Binds the body of a confirmation dialog: a contact icon and a participant name under a
 * LinearLayout root. bind finds both children by id and throws a NullPointerException naming the
 * first missing one; both inflate overloads end in bind.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public final class AddContactsConfirmationDialogBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TextView participantName;

  public AddContactsConfirmationDialogBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull TextView participantName) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned binding's root is the inflated
    // view; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.add_contacts_confirmation_dialog_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_icon;
      // The result is cast to ContactIconView at this assignment; a view of another class with
      // this id throws a ClassCastException here.
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type must be LinearLayout.
      return new AddContactsConfirmationDialogBodyBinding((LinearLayout) rootView, contactIcon,
          participantName);
    }
    // id is contact_icon or participant_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
