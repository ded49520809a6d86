/*
 * Binds the attachment_single_image layout, a LinearLayout with an AsyncImageView and a caption
 * TextView. inflate builds the views and hands the root to bind. bind resolves the image view
 * first, then the caption, and throws on the first one it cannot find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AsyncImageView;

public final class AttachmentSingleImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AsyncImageView attachmentImageView;

  @NonNull
  public final TextView caption;

  public AttachmentSingleImageBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncImageView attachmentImageView, @NonNull TextView caption) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root rather than parent. parent only lends layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookup order decides which error is reported. When both views are absent, the message
    // names attachment_image_view, because the break happens before caption is tried.
    missingId: {
      id = R.id.attachment_image_view;
      AsyncImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new AttachmentSingleImageBinding((LinearLayout) rootView, attachmentImageView,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
