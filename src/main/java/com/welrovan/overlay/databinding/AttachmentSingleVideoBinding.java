/*
 * Wraps the attachment_single_video layout, whose root is the VideoThumbnailView itself, so no
 * children are looked up. inflate creates the view and passes it to bind, which only null-checks
 * and casts it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.VideoThumbnailView;

public final class AttachmentSingleVideoBinding implements ViewBinding {
  @NonNull
  public final VideoThumbnailView rootView;

  public AttachmentSingleVideoBinding(@NonNull VideoThumbnailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root view itself. It is added to parent by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.attachment_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only null guard here; the cast below throws for any
    // other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttachmentSingleVideoBinding((VideoThumbnailView) rootView);
  }
}
