/*
 * Wraps the item_header_nearby_place layout, whose root is a lone TextView, so binding only checks
 * and casts that root.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class ItemHeaderNearbyPlaceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemHeaderNearbyPlaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_nearby_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNearbyPlaceBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because a cast of null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new ItemHeaderNearbyPlaceBinding((TextView) rootView);
  }
}
