/*
 * Wraps a message_video_attachment layout whose root is a VideoThumbnailView and holds just that
 * view. Both inflate overloads funnel into bind, which only rejects null and casts the root to the
 * expected type.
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

public final class MessageVideoAttachmentBinding implements ViewBinding {
  @NonNull
  public final VideoThumbnailView rootView;

  public MessageVideoAttachmentBinding(@NonNull VideoThumbnailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards ensures bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.message_video_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVideoAttachmentBinding bind(@NonNull View rootView) {
    // Rejects null explicitly even though the parameter is annotated NonNull, naming rootView in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; there are no children to
    // check.
    return new MessageVideoAttachmentBinding((VideoThumbnailView) rootView);
  }
}
