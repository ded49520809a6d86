/*
 * Binds the attachment_pending_item layout, a LinearLayout holding a caption TextView and an
 * ImageView. inflate builds the hierarchy and hands its root to bind. bind looks up each child by
 * ID in a fixed order and fails on the first one that is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class AttachmentPendingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView pendingItemView;

  public AttachmentPendingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull ImageView pendingItemView) {
    this.rootView = rootView;
    this.caption = caption;
    this.pendingItemView = pendingItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind receives the LinearLayout.
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_pending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPendingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still naming
    // that view. For example, if caption is found but pending_item_view is not, the message names
    // pending_item_view.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.pending_item_view;
      ImageView pendingItemView = ViewBindings.findChildViewById(rootView, id);
      if (pendingItemView == null) {
        break missingId;
      }

      return new AttachmentPendingItemBinding((LinearLayout) rootView, caption, pendingItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
