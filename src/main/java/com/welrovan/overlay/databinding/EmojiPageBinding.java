/*
 * Binds a page layout whose root is an EmojiPageView with a RecyclerView inside. inflate builds
 * the tree from the layout resource and passes the root to bind, which finds the RecyclerView by
 * id, throws if it is absent, and keeps both views in final fields for callers.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.EmojiPageView;

public final class EmojiPageBinding implements ViewBinding {
  @NonNull
  public final EmojiPageView rootView;

  @NonNull
  public final RecyclerView emojiGridview;

  public EmojiPageBinding(@NonNull EmojiPageView rootView, @NonNull RecyclerView emojiGridview) {
    this.rootView = rootView;
    this.emojiGridview = emojiGridview;
  }

  @Override
  @NonNull
  public EmojiPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and adds the root to it below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emoji_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // One child is required here, so a missing RecyclerView is the only lookup failure bind can
      // report.
      id = R.id.emoji_gridview;
      RecyclerView emojiGridview = ViewBindings.findChildViewById(rootView, id);
      if (emojiGridview == null) {
        break missingId;
      }

      // Casts the root to EmojiPageView; a root of another class fails here with
      // ClassCastException.
      return new EmojiPageBinding((EmojiPageView) rootView, emojiGridview);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
