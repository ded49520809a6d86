/*
 * Binds the item_frequent_contact layout, a ConstraintLayout root with a ContactIconView and a
 * name TextView. inflate builds the view tree and passes it to bind. bind resolves both children
 * by ID, contact_icon first, and throws a NullPointerException naming the first absent one, so a
 * returned binding never holds a null field.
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

public final class ItemFrequentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TextView tvName;

  public ItemFrequentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached, with root layout params not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_frequent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentContactBinding bind(@NonNull View rootView) {
    int id;
    // If contact_icon is missing, tv_name is never looked up, and the message names contact_icon
    // alone.
    missingId: {
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemFrequentContactBinding((ConstraintLayout) rootView, contactIcon, tvName);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
