/*
 * Holds typed references to the item_message_search_video layout: a ConstraintLayout root, two
 * ImageViews (picture and play) and a TextView for duration. Both inflate overloads build the tree
 * and hand its root to bind. bind looks the children up in a fixed order, iv_picture, then
 * iv_play, then tv_duration, and stops at the first one that is absent. It throws a
 * NullPointerException naming that id, so a holder is only ever built with all three views
 * present.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemMessageSearchVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView duration;

  public ItemMessageSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture, @NonNull ImageView play, @NonNull TextView duration) {
    this.rootView = rootView;
    this.picture = picture;
    this.play = play;
    this.duration = duration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached below only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of the block leaves id equal to the first
    // view that was not found.
    missingId: {
      id = R.id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // If iv_play and tv_duration are both absent, only iv_play is reported, because the search
      // stops at the first null.
      id = R.id.iv_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong class gives a
      // ClassCastException instead of the missing-id error.
      return new ItemMessageSearchVideoBinding((ConstraintLayout) rootView, picture, play,
          duration);
    }
    // Converts the failing id to its resource name for the message, for example a missing iv_play
    // is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
