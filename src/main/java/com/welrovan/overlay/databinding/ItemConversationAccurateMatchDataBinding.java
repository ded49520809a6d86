/*
 * Inflates the item_conversation_accurate_match_data layout and binds its ConstraintLayout root to
 * two ContactIconViews and three TextViews. Either inflate overload routes the new view into bind,
 * which resolves the five children in order. It builds the binding only when every child exists,
 * and otherwise throws, naming the first child it could not find. The constructor stores its
 * arguments without checking them.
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

public final class ItemConversationAccurateMatchDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  /**
   * Resolved from contact_icon_right, a second ContactIconView separate from contactIcon; the two
   * are distinct ids, so both must exist in the layout.
   */
  @NonNull
  public final ContactIconView rightContactIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  public ItemConversationAccurateMatchDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull ContactIconView rightContactIcon,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.rightContactIcon = rightContactIcon;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout this binding was built on; it stays the same object for the
    // binding's lifetime, since the field is final.
    return rootView;
  }

  @NonNull
  public static ItemConversationAccurateMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not applied until some
    // container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationAccurateMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root;
    // attachment, if requested, comes from addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_accurate_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationAccurateMatchDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      // Lookup order matters for the message: if both contact icons are absent, only contact_icon
      // is reported because the search stops there.
      id = R.id.contact_icon_right;
      ContactIconView rightContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightContactIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All five children were found. The cast requires the root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown instead of the NullPointerException below.
      return new ItemConversationAccurateMatchDataBinding((ConstraintLayout) rootView, contactIcon,
          rightContactIcon, nameText, messageText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the qualified resource name of the
    // first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
