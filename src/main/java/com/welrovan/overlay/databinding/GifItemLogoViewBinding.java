/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds no child views, only that
 * root. Both inflate overloads end in bind. bind throws a NullPointerException naming "rootView"
 * for a null view, and its cast throws ClassCastException when the root is another type.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class GifItemLogoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GifItemLogoViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifItemLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifItemLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // deferred to the next step. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gif_item_logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifItemLogoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GifItemLogoViewBinding((ConstraintLayout) rootView);
  }
}
