/*
 * Wraps the item_gif_search layout, whose root is itself an ImageView. There are no children to
 * look up, so bind only checks and casts the root.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class ItemGifSearchBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * The same object as rootView. Both fields refer to the root ImageView.
   */
  @NonNull
  public final ImageView gifview;

  public ItemGifSearchBinding(@NonNull ImageView rootView, @NonNull ImageView gifview) {
    this.rootView = rootView;
    this.gifview = gifview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gif_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifSearchBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check rejects null up
    // front with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView gifview = (ImageView) rootView;

    return new ItemGifSearchBinding((ImageView) rootView, gifview);
  }
}
