/*
 * Inflates the item_collected_picture layout and binds its RelativeLayout root, one ImageView and
 * three TextViews into final fields. Control runs from either inflate overload into bind, which
 * looks the four children up in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws with the resource name of the first missing child.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemCollectedPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pictureCountText;

  @NonNull
  public final TextView timeText;

  public ItemCollectedPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pictureView, @NonNull TextView nameText, @NonNull TextView pictureCountText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.pictureView = pictureView;
    this.nameText = nameText;
    this.pictureCountText = pictureCountText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the binding was built from, which is the view to add to a
    // container or return as an item view.
    return rootView;
  }

  @NonNull
  public static ItemCollectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent only provides layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.item_collected_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both iv_picture and tv_pictures are
      // absent, only iv_picture appears in the exception.
      id = R.id.iv_picture;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TextView pictureCountText = ViewBindings.findChildViewById(rootView, id);
      if (pictureCountText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All four children were found; the cast then requires the root to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new ItemCollectedPictureBinding((RelativeLayout) rootView, pictureView, nameText,
          pictureCountText, timeText);
    }
    // getResourceName gives the qualified package:type/entry form of id, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
