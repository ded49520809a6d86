/*
 * Binds the image item shown when several attachments are present, whose root is an AsyncImageView
 * with no children to look up. bind rejects a null root and casts it, so rootView and imageView
 * always refer to the same object. The inflate overloads inflate the layout, optionally attach it,
 * and then delegate to bind.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AsyncImageView;

/**
 * View binding for the attachment_multiple_image layout.
 */
public final class AttachmentMultipleImageBinding implements ViewBinding {
  @NonNull
  public final AsyncImageView rootView;

  @NonNull
  public final AsyncImageView imageView;

  public AttachmentMultipleImageBinding(@NonNull AsyncImageView rootView,
      @NonNull AsyncImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AsyncImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMultipleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true must be paired with a
    // non-null parent.
    View root = inflater.inflate(R.layout.attachment_multiple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleImageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced, and a cast of null succeeds, so this check is what keeps a
    // null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so a root of another type throws ClassCastException
    // rather than a missing-view error.
    AsyncImageView imageView = (AsyncImageView) rootView;

    return new AttachmentMultipleImageBinding((AsyncImageView) rootView, imageView);
  }
}
