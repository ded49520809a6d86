/*
 * Binds the contact_list_item_view layout, whose root is a ContactListItemView. inflate builds the
 * layout and passes its root to bind. bind finds the header, name, details, icon, divider, mark
 * label with its frame, and work-profile icon, in that order, and stops at the first id that is
 * absent. The root is stored both as rootView and as itemView. Once built, the holder's final
 * fields give callers direct access to each view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.contact.ContactListItemView;

public final class ContactListItemViewBinding implements ViewBinding {
  @NonNull
  public final ContactListItemView rootView;

  @NonNull
  public final TextView alphabetHeader;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TextView contactName;

  /**
   * Same object as rootView. It is not a separate child, since bind obtains it by casting the
   * root.
   */
  @NonNull
  public final ContactListItemView itemView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final FrameLayout markTvLayout;

  @NonNull
  public final ImageView workProfileIcon;

  public ContactListItemViewBinding(@NonNull ContactListItemView rootView,
      @NonNull TextView alphabetHeader, @NonNull TextView contactDetails,
      @NonNull ContactIconView contactIcon, @NonNull TextView contactName,
      @NonNull ContactListItemView itemView, @NonNull View line, @NonNull TextView markTv,
      @NonNull FrameLayout markTvLayout, @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.alphabetHeader = alphabetHeader;
    this.contactDetails = contactDetails;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.itemView = itemView;
    this.line = line;
    this.markTv = markTv;
    this.markTvLayout = markTvLayout;
    this.workProfileIcon = workProfileIcon;
  }

  @Override
  @NonNull
  public ContactListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.alphabet_header;
      TextView alphabetHeader = ViewBindings.findChildViewById(rootView, id);
      if (alphabetHeader == null) {
        break missingId;
      }

      id = R.id.contact_details;
      TextView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another class throws ClassCastException here,
      // before line, markTv, markTvLayout and workProfileIcon are checked, so those ids are never
      // reported as missing in that case.
      ContactListItemView itemView = (ContactListItemView) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.mark_tv_layout;
      FrameLayout markTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (markTvLayout == null) {
        break missingId;
      }

      id = R.id.work_profile_icon;
      ImageView workProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (workProfileIcon == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; both casts yield the same instance.
      return new ContactListItemViewBinding((ContactListItemView) rootView, alphabetHeader,
          contactDetails, contactIcon, contactName, itemView, line, markTv, markTvLayout,
          workProfileIcon);
    }
    // Turns the failed id into its resource name and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
