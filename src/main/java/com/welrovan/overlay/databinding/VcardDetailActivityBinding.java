/*
 * Wraps the root of the vcard_detail_activity layout; the binding exposes no child views, so bind
 * does no lookups and only rejects a null root. The inflate overloads build the tree unattached,
 * add it to the parent when asked, then call bind.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class VcardDetailActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VcardDetailActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VcardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vcard_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcardDetailActivityBinding bind(@NonNull View rootView) {
    // This is the only failure bind checks for, and any View type is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VcardDetailActivityBinding(rootView);
  }
}
