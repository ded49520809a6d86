/*
 * Holds typed references to the item_specific_searched_link layout: a ConstraintLayout root, an
 * iv_preview ImageView and two TextViews, tv_link and tv_time. The container field is not looked
 * up by id; it is the root view itself, so container and rootView refer to the same object. Both
 * inflate overloads pass their tree to bind. bind looks up preview, link and time in that order
 * and throws on the first one that is missing.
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

public final class ItemSpecificSearchedLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind sets both fields from the same root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView time;

  public ItemSpecificSearchedLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView preview, @NonNull TextView link,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.preview = preview;
    this.link = link;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificSearchedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries only the layout file's
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificSearchedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is made by the addView below; when attachToParent is true, a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_specific_searched_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificSearchedLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup so that a break leaves it naming the view
      // that was not found.
      id = R.id.iv_preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // Reached only after preview and link were found; if several are missing, the earliest in
      // the order preview, link, time is reported.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed with container, so both fields end up
      // holding the same view.
      return new ItemSpecificSearchedLinkBinding((ConstraintLayout) rootView, container, preview,
          link, time);
    }
    // The failing id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
