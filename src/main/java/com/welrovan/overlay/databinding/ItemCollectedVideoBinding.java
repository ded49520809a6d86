/*
 * Inflates the item_collected_video layout and holds references to its RelativeLayout root, one
 * ImageView and three TextViews. Both inflate overloads pass the new view to bind, which checks
 * the children one at a time and builds the binding only after all four resolve; otherwise it
 * throws, naming the first missing one. The fields are final and set only by the constructor.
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

public final class ItemCollectedVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView videoCountText;

  public ItemCollectedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pictureView, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView videoCountText) {
    this.rootView = rootView;
    this.pictureView = pictureView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.videoCountText = videoCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, and a null parent with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_collected_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Checked last, so if tv_time and tv_videos are both missing, the exception names tv_time
      // and tv_videos is never looked up.
      id = R.id.tv_videos;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      // The constructor takes timeText before videoCountText, matching the lookup order rather
      // than the order of the fields.
      return new ItemCollectedVideoBinding((RelativeLayout) rootView, pictureView, nameText,
          timeText, videoCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the resource name of the child
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
