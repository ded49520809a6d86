/*
 * Binds a small layout with a LinearLayout root and one emoji view inside it. inflate builds the
 * views from the layout resource and passes the root to bind, which finds the emoji view by id,
 * throws if it is absent, and stores both views in final fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconView;

public final class EmojiIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiconView icon;

  public EmojiIconBinding(@NonNull LinearLayout rootView, @NonNull EmojiconView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.emoji_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The lookup searches every descendant of the root, not just its direct children.
      id = R.id.icon;
      EmojiconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class fails here with ClassCastException.
      return new EmojiIconBinding((LinearLayout) rootView, icon);
    }
    // The failed id becomes a resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
