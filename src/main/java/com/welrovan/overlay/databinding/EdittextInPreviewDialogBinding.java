/*
 * Wraps a layout whose root is itself the emoji edit text, so there are no children to find and
 * the root is the only view the binding exposes; inflate builds it from the layout resource and
 * bind checks and casts it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconEditText;

public final class EdittextInPreviewDialogBinding implements ViewBinding {
  @NonNull
  public final EmojiconEditText rootView;

  public EdittextInPreviewDialogBinding(@NonNull EmojiconEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmojiconEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextInPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextInPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edittext_in_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextInPreviewDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, the root is the one thing to check; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EmojiconEditText fails here with ClassCastException.
    return new EdittextInPreviewDialogBinding((EmojiconEditText) rootView);
  }
}
