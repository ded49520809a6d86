/*
 * Wraps the inflated attachment_multiple_video layout, whose root is itself a VideoThumbnailView,
 * so the binding carries no child fields. Both inflate overloads end in bind, which only
 * null-checks the root and casts it.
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

public final class AttachmentMultipleVideoBinding implements ViewBinding {
  @NonNull
  public final VideoThumbnailView rootView;

  public AttachmentMultipleVideoBinding(@NonNull VideoThumbnailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMultipleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself while still taking layout params
    // from parent. The root is then added to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_multiple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttachmentMultipleVideoBinding((VideoThumbnailView) rootView);
  }
}
