/*
 * Holds typed references to the item_recent_contacts layout: a ConstraintLayout root, a
 * ContactIconView avatar with id iv_avatar and a TextView with id tv_name. Both inflate overloads
 * finish in bind. bind looks up the avatar before the name and returns a holder only when both are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public final class ItemRecentContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView avatar;

  @NonNull
  public final TextView name;

  public ItemRecentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below is what attaches
    // the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so after a break it names the
    // missing one.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so if iv_avatar exists but is not a ContactIconView, this
      // assignment throws ClassCastException instead of taking the missing-id path.
      ContactIconView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Looked up only after the avatar was found, so a layout lacking both views reports
      // iv_avatar.
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRecentContactsBinding((ConstraintLayout) rootView, avatar, name);
    }
    // Builds the error from the resource name of whichever id was being looked up when the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
