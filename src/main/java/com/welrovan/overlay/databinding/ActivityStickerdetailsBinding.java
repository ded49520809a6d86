/*
 * Holds typed references to the views of the sticker details layout, all gathered in bind. Both
 * inflate overloads end in bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one missing; otherwise it passes every view to the
 * constructor. The root LinearLayout is used twice, as rootView and as layout, so those two fields
 * point to the same object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.ProgressButton;
import com.renvelix.messaging.module.ui.widget.roundimageview.RoundedImageView;

public final class ActivityStickerdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton downloadBtn;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundedImageView stickerCoverIv;

  @NonNull
  public final RecyclerView stickerPreviewRv;

  @NonNull
  public final TextView stickerSize;

  public ActivityStickerdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton downloadBtn, @NonNull LinearLayout layout,
      @NonNull RoundedImageView stickerCoverIv, @NonNull RecyclerView stickerPreviewRv,
      @NonNull TextView stickerSize) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.layout = layout;
    this.stickerCoverIv = stickerCoverIv;
    this.stickerPreviewRv = stickerPreviewRv;
    this.stickerSize = stickerSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching waits for
    // the next step; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_stickerdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.download_btn;
      ProgressButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a layout whose top view is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.sticker_cover_iv;
      RoundedImageView stickerCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (stickerCoverIv == null) {
        break missingId;
      }

      id = R.id.sticker_preview_rv;
      RecyclerView stickerPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (stickerPreviewRv == null) {
        break missingId;
      }

      id = R.id.sticker_size;
      TextView stickerSize = ViewBindings.findChildViewById(rootView, id);
      if (stickerSize == null) {
        break missingId;
      }

      return new ActivityStickerdetailsBinding((LinearLayout) rootView, downloadBtn, layout,
          stickerCoverIv, stickerPreviewRv, stickerSize);
    }
    // Reached only through a break, while id still holds the lookup that failed; for example, a
    // missing sticker_size yields the name resolved from R.id.sticker_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
