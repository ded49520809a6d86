/*
 * Wraps a layout whose only content is a DoubleShadowBubbleTextView root and has no child fields,
 * so the binding's job is to return that view, typed, from getRoot. Both inflate paths finish in
 * bind, which checks for null and casts.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class AppIconBinding implements ViewBinding {
  @NonNull
  private final DoubleShadowBubbleTextView rootView;

  private AppIconBinding(@NonNull DoubleShadowBubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleShadowBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root, since casting
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DoubleShadowBubbleTextView.
    return new AppIconBinding((DoubleShadowBubbleTextView) rootView);
  }
}
