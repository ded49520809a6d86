/*
 * Binds the sticker_icon layout: a FrameLayout root holding a cover view and an ImageView for the
 * sticker. inflate builds the tree and hands the root to bind, which fetches both children by id.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class StickerIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView stickerImg;

  public StickerIconBinding(@NonNull FrameLayout rootView, @NonNull View coverView,
      @NonNull ImageView stickerImg) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.stickerImg = stickerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sticker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run cover_view first, then sticker_img. If both are absent, only cover_view appears
    // in the error.
    missingId: {
      id = R.id.cover_view;
      // cover_view is typed as a plain View, so any widget type with that id is accepted without a
      // cast failure.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new StickerIconBinding((FrameLayout) rootView, coverView, stickerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
