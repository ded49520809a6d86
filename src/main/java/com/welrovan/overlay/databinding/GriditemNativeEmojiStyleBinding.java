/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root. inflate creates the view
 * unattached, adds it to the parent only when attachToParent is true, and passes it to bind. bind
 * throws a NullPointerException naming "rootView" on null, and its cast throws ClassCastException
 * when the root is another type.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class GriditemNativeEmojiStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GriditemNativeEmojiStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemNativeEmojiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemNativeEmojiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.griditem_native_emoji_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemNativeEmojiStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GriditemNativeEmojiStyleBinding((LinearLayout) rootView);
  }
}
