/*
 * Holds typed references to the views of the item_conversation_contact_search layout, which has a
 * ConstraintLayout root, a ContactIconView, a FrameLayout and two TextViews. Callers either use an
 * inflate overload, which ends in bind, or pass an already inflated root straight to bind. bind
 * resolves each child by ID and throws if any is absent, so every field of a returned instance is
 * non-null.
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

public final class ItemConversationContactSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final FrameLayout contactIconFl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  public ItemConversationContactSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull FrameLayout contactIconFl,
      @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactIconFl = contactIconFl;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout params from the
    // XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_conversation_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationContactSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up. When a lookup returns null, the break leaves the
    // block and the code below reports that ID. Lookups run in this fixed order, so only the first
    // missing view is named.
    missingId: {
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon_fl;
      FrameLayout contactIconFl = ViewBindings.findChildViewById(rootView, id);
      if (contactIconFl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all four
      // children were found.
      return new ItemConversationContactSearchBinding((ConstraintLayout) rootView, contactIcon,
          contactIconFl, tvName, tvText);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:type/entry
    // form, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
