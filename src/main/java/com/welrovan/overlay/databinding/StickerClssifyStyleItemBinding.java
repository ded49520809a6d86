/*
 * Binds the sticker_clssify_style_item layout, a RelativeLayout holding an icon RoundedImageView,
 * an ImageView and a TextView. inflate creates the view tree and passes its root to bind. bind
 * finds the three children by id and returns a holder of final references that the caller reads
 * directly. A missing child aborts binding with a NullPointerException naming its resource id.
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
import com.renvelix.messaging.module.ui.widget.roundimageview.RoundedImageView;

public final class StickerClssifyStyleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView stickerIcon;

  @NonNull
  public final ImageView stickerMove;

  @NonNull
  public final TextView stickerName;

  public StickerClssifyStyleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView stickerIcon, @NonNull ImageView stickerMove,
      @NonNull TextView stickerName) {
    this.rootView = rootView;
    this.stickerIcon = stickerIcon;
    this.stickerMove = stickerMove;
    this.stickerName = stickerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerClssifyStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerClssifyStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is attached only below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sticker_clssify_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerClssifyStyleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if sticker_icon and sticker_move are found but sticker_name is absent, id equals
    // R.id.sticker_name when the break fires, so the message names sticker_name. If two views are
    // missing, only the earlier one in this order is named.
    missingId: {
      id = R.id.sticker_icon;
      RoundedImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.sticker_move;
      ImageView stickerMove = ViewBindings.findChildViewById(rootView, id);
      if (stickerMove == null) {
        break missingId;
      }

      id = R.id.sticker_name;
      TextView stickerName = ViewBindings.findChildViewById(rootView, id);
      if (stickerName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A different
      // root type throws ClassCastException.
      return new StickerClssifyStyleItemBinding((RelativeLayout) rootView, stickerIcon, stickerMove,
          stickerName);
    }
    // This line is reached only by a break, and id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
