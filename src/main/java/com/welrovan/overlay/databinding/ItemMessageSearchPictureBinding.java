/*
 * Holds typed references to the item_message_search_picture layout: a ConstraintLayout root and
 * one ImageView with id iv_picture. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the image and returns a new holder, or throws an exception that names the
 * missing id. The fields are final, so a holder keeps pointing at the same views for its whole
 * life.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemMessageSearchPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  public ItemMessageSearchPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has nothing to take layout params from, so the root keeps only
    // what the layout file declares and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so the parent only supplies layout params; attaching
    // is done by addView below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_search_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed, and
    // the exception after this block can name it.
    missingId: {
      id = R.id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when iv_picture was found.
      return new ItemMessageSearchPictureBinding((ConstraintLayout) rootView, picture);
    }
    // Reached only when a lookup returned null; getResourceName gives the id's package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
