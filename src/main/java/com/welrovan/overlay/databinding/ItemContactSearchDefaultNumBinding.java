/*
 * Inflates the item_contact_search_default_num layout and binds its ConstraintLayout root to a
 * ContactIconView, a FrameLayout and a TextView. Either inflate overload calls bind, which
 * searches the root's descendants for each id in turn. It returns a binding only when all three
 * exist, and otherwise throws naming the first missing one.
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

public final class ItemContactSearchDefaultNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final FrameLayout contactIconFrame;

  @NonNull
  public final TextView numberText;

  public ItemContactSearchDefaultNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull FrameLayout contactIconFrame,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactIconFrame = contactIconFrame;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed so that callers can use ConstraintLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemContactSearchDefaultNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment; the root then gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchDefaultNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.item_contact_search_default_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchDefaultNumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // contact_icon is checked before contact_icon_fl, so when both are absent the error reports
      // contact_icon.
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

      id = R.id.tv_num;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // Casting needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemContactSearchDefaultNumBinding((ConstraintLayout) rootView, contactIcon,
          contactIconFrame, numberText);
    }
    // Reached only through a break; id then holds whichever lookup failed, and its resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
