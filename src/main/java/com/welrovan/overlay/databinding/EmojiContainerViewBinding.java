/*
 * Binds a layout whose root is an EmojiContainerView holding two FrameLayouts and four ImageViews.
 * inflate builds the tree from the layout resource and hands it to bind, which looks up the six
 * children by id in a fixed order and throws on the first one missing; on success all seven views
 * are kept in final fields.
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
import com.renvelix.messaging.module.ui.theme.EmojiContainerView;

public final class EmojiContainerViewBinding implements ViewBinding {
  @NonNull
  public final EmojiContainerView rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView gifBtn;

  @NonNull
  public final ImageView stickerBtn;

  public EmojiContainerViewBinding(@NonNull EmojiContainerView rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView deleteBtn, @NonNull ImageView emojiBtn,
      @NonNull FrameLayout flBottom, @NonNull ImageView gifBtn, @NonNull ImageView stickerBtn) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.deleteBtn = deleteBtn;
    this.emojiBtn = emojiBtn;
    this.flBottom = flBottom;
    this.gifBtn = gifBtn;
    this.stickerBtn = stickerBtn;
  }

  /**
   * Returns the root as EmojiContainerView rather than plain View, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public EmojiContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.emoji_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiContainerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The order of these checks decides the error: with delete_btn and sticker_btn both absent,
      // the exception names delete_btn because it is reached first.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.emoji_btn;
      ImageView emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.gif_btn;
      ImageView gifBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifBtn == null) {
        break missingId;
      }

      id = R.id.sticker_btn;
      ImageView stickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (stickerBtn == null) {
        break missingId;
      }

      // Casts the root to EmojiContainerView; any other root class fails here with
      // ClassCastException.
      return new EmojiContainerViewBinding((EmojiContainerView) rootView, contentFrame, deleteBtn,
          emojiBtn, flBottom, gifBtn, stickerBtn);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
