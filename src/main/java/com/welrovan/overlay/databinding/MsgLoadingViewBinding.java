/*
 * Binds the msg_loading_view layout, whose RelativeLayout root contains a frame, an image and a
 * text view. bind resolves the three children by ID, in order, and reports the first one that is
 * missing. The root itself is stored twice, as rootView and as msgLoadingLayout, so both fields
 * refer to the same object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class MsgLoadingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout msgLoadingFrame;

  @NonNull
  public final ImageView msgLoadingImage;

  /**
   * Same object as rootView, because the layout root is the element that carries this name.
   */
  @NonNull
  public final RelativeLayout msgLoadingLayout;

  @NonNull
  public final TextView msgLoadingText;

  public MsgLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout msgLoadingFrame, @NonNull ImageView msgLoadingImage,
      @NonNull RelativeLayout msgLoadingLayout, @NonNull TextView msgLoadingText) {
    this.rootView = rootView;
    this.msgLoadingFrame = msgLoadingFrame;
    this.msgLoadingImage = msgLoadingImage;
    this.msgLoadingLayout = msgLoadingLayout;
    this.msgLoadingText = msgLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the loading layout itself.
    View root = inflater.inflate(R.layout.msg_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLoadingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    // Only a failed child lookup leaves this block; every successful path returns from inside it.
    missingId: {
      id = R.id.msg_loading_frame;
      FrameLayout msgLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadingFrame == null) {
        break missingId;
      }

      id = R.id.msg_loading_image;
      ImageView msgLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadingImage == null) {
        break missingId;
      }

      // Taken from the root by casting rather than by ID lookup, so there is no missing-view check
      // for it; a root of the wrong type throws ClassCastException here, before msg_loading_text
      // is looked up.
      RelativeLayout msgLoadingLayout = (RelativeLayout) rootView;

      id = R.id.msg_loading_text;
      TextView msgLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (msgLoadingText == null) {
        break missingId;
      }

      return new MsgLoadingViewBinding((RelativeLayout) rootView, msgLoadingFrame, msgLoadingImage,
          msgLoadingLayout, msgLoadingText);
    }
    // For example, if msg_loading_image is absent, the frame lookup succeeds, id stays at
    // msg_loading_image, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
