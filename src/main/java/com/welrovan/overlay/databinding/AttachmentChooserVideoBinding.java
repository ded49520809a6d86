/*
 * Binds the video attachment chooser layout, whose root is a VideoThumbnailView and the only view
 * the binding holds. bind rejects a null root and casts it, and the inflate overloads inflate the
 * layout, optionally attach it, and then delegate to bind.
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

/**
 * View binding for the attachment_chooser_video layout.
 */
public final class AttachmentChooserVideoBinding implements ViewBinding {
  @NonNull
  public final VideoThumbnailView rootView;

  public AttachmentChooserVideoBinding(@NonNull VideoThumbnailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root suitable layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.attachment_chooser_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserVideoBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and casting null would succeed, so this check
    // keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a VideoThumbnailView throws ClassCastException here.
    return new AttachmentChooserVideoBinding((VideoThumbnailView) rootView);
  }
}
