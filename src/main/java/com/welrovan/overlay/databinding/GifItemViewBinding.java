/*
 * Binds a layout whose FrameLayout root holds an ImageView with id gif_iv, exposed as gifImage.
 * inflate builds the view tree and hands it to bind, which finds the child and builds the binding.
 * If the child is missing, or the root is another type, bind throws instead of returning a partial
 * binding.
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

public final class GifItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView gifImage;

  public GifItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView gifImage) {
    this.rootView = rootView;
    this.gifImage = gifImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gif_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that after the break it still holds the view that was not
    // found. getResourceName then turns it into a readable name for the message.
    missingId: {
      id = R.id.gif_iv;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      return new GifItemViewBinding((FrameLayout) rootView, gifImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
