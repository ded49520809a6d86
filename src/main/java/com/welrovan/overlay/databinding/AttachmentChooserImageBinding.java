/*
 * Binds the single-image attachment chooser layout, whose root is an AsyncImageView with no
 * children to find. bind checks the root for null and casts it, so rootView and imageView are the
 * same object. Either inflate overload inflates the layout, optionally attaches it, and then
 * delegates to bind.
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
 * View binding for the attachment_chooser_image layout.
 */
public final class AttachmentChooserImageBinding implements ViewBinding {
  @NonNull
  public final AsyncImageView rootView;

  @NonNull
  public final AsyncImageView imageView;

  public AttachmentChooserImageBinding(@NonNull AsyncImageView rootView,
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
  public static AttachmentChooserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent true must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.attachment_chooser_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserImageBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the annotation is not enforced and a cast of null
    // would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so a root of another type throws ClassCastException
    // instead of a missing-view error.
    AsyncImageView imageView = (AsyncImageView) rootView;

    return new AttachmentChooserImageBinding((AsyncImageView) rootView, imageView);
  }
}
