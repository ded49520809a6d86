/*
 * Binds the item_attachment_preview layout, whose root is an AttachmentPreviewItemView holding a
 * FrameLayout container and an ImageButton. inflate builds the tree from the layout, and bind
 * finds attachment_container and close_button under the root, storing them with the root in a new
 * instance. getRoot returns the root with its own view type, so callers get it without a cast.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AttachmentPreviewItemView;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  public final AttachmentPreviewItemView rootView;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final ImageButton closeButton;

  public ItemAttachmentPreviewBinding(@NonNull AttachmentPreviewItemView rootView,
      @NonNull FrameLayout attachmentContainer, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public AttachmentPreviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups go in field order, and the first one returning null exits with id still set, so
    // getResourceName below names that view.
    missingId: {
      id = R.id.attachment_container;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be an AttachmentPreviewItemView, otherwise this cast throws
      // ClassCastException.
      return new ItemAttachmentPreviewBinding((AttachmentPreviewItemView) rootView,
          attachmentContainer, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
