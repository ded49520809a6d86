package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.roundimageview.RoundedImageView;

import java.util.Objects;

/**
 * Wraps the item_specific_searched_picture_video layout, whose root is a RoundedImageView with no
 * child views to look up. Both inflate overloads pass the inflated root to bind. bind only checks
 * that the root is non-null and casts it, so the holder exposes just that root view.
 */
public final class ItemSpecificSearchedPictureVideoBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  public ItemSpecificSearchedPictureVideoBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificSearchedPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificSearchedPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_specific_searched_picture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificSearchedPictureVideoBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, instead of a bare cast
    // failure.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other class throws ClassCastException here; no ids are checked, since the
    // layout holds no children.
    RoundedImageView rootView_ = (RoundedImageView) rootView;
    return new ItemSpecificSearchedPictureVideoBinding(rootView_);
  }
}
