/*
 * Inflates the item_contact_search_result layout and binds its ConstraintLayout root to a
 * ContactIconView, a FrameLayout and three TextViews. Control runs from either inflate overload
 * into bind, which resolves the five children in a fixed order. It returns a binding only when
 * every child exists, and otherwise throws with the name of the first missing one, so a returned
 * instance has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public final class ItemContactSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final FrameLayout contactIconFrame;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  public ItemContactSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull FrameLayout contactIconFrame,
      @NonNull TextView inviteText, @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactIconFrame = contactIconFrame;
    this.inviteText = inviteText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's ConstraintLayout, the view a caller places in a list or container.
    return rootView;
  }

  @NonNull
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so layout params on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. Because this call returns the inflated root even
    // when a parent is given, bind always receives the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_contact_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and that order fixes which id is reported. For example,
      // if contact_icon resolves but tv_invite and tv_phone are both missing, the search stops at
      // tv_invite and the message names it.
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon_fl;
      FrameLayout contactIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactIconFrame == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemContactSearchResultBinding((ConstraintLayout) rootView, contactIcon,
          contactIconFrame, inviteText, nameText, phoneText);
    }
    // getResourceName turns the int id of the failed lookup into its qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
