/*
 * Binds a preview item layout: a RelativeLayout root holding one ImageView. inflate builds the
 * views from the layout resource and passes the root to bind, which finds the image by id, throws
 * when it is absent, and stores both views in final fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class EmojiPreviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiPreviewIv;

  public EmojiPreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiPreviewIv) {
    this.rootView = rootView;
    this.emojiPreviewIv = emojiPreviewIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.emoji_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The image may sit at any depth under the root, since the lookup walks all descendants.
      id = R.id.emoji_preview_iv;
      ImageView emojiPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiPreviewIv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root class fails here with
      // ClassCastException.
      return new EmojiPreviewItemBinding((RelativeLayout) rootView, emojiPreviewIv);
    }
    // Reached only when the image lookup fails; the id is rendered as its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
