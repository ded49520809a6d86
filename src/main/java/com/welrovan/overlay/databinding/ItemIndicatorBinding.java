/*
 * Wraps the item_indicator layout, whose root is a RelativeLayout. bind exposes that root twice,
 * as rootView and as textIndicatorIcon, and does no child lookups.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final RelativeLayout textIndicatorIcon;

  public ItemIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout textIndicatorIcon) {
    this.rootView = rootView;
    this.textIndicatorIcon = textIndicatorIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // A null root would otherwise be cast without error and stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout textIndicatorIcon = (RelativeLayout) rootView;

    return new ItemIndicatorBinding((RelativeLayout) rootView, textIndicatorIcon);
  }
}
