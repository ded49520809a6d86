/*
 * Binds the item_message_search_link layout: a ConstraintLayout root holding a ContactIconView, a
 * nested ConstraintLayout, an ImageView and three TextViews. inflate builds the tree and passes it
 * to bind. bind looks up the six children by ID in a fixed order and stops at the first null,
 * throwing a NullPointerException that names that ID. A returned binding therefore has every field
 * set, and the root must be a ConstraintLayout for the final cast.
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
import com.renvelix.messaging.module.ui.ContactIconView;

public final class ItemMessageSearchLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView ciAvatar;

  /**
   * A nested ConstraintLayout found by ID, a separate object from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemMessageSearchLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView ciAvatar, @NonNull ConstraintLayout content,
      @NonNull ImageView ivPreview, @NonNull TextView tvLink, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.content = content;
    this.ivPreview = ivPreview;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so root layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_search_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchLinkBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is ci_avatar, content, iv_preview, tv_link, tv_name, tv_time. For example,
    // if iv_preview and tv_time are both missing, id is left at iv_preview and only that ID is
    // reported.
    missingId: {
      id = R.id.ci_avatar;
      ContactIconView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup searches the root's descendants for R.id.content, so it does not return the
      // root itself.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new ItemMessageSearchLinkBinding((ConstraintLayout) rootView, ciAvatar, content,
          ivPreview, tvLink, tvName, tvTime);
    }
    // Reached only by a break. getResourceName turns the failing ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
