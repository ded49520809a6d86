/*
 * Binds the pinned header side layout, whose root is itself a TextView. In a binding from bind,
 * rootView and headerAlias are the same object, so text set through either field shows on the one
 * view. bind rejects a null root, casts it and needs no child lookups.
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

public final class PinnedHeaderListviewSideHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headerAlias;

  public PinnedHeaderListviewSideHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerAlias) {
    this.rootView = rootView;
    this.headerAlias = headerAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedHeaderListviewSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedHeaderListviewSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pinned_header_listview_side_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedHeaderListviewSideHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    TextView headerAlias = (TextView) rootView;

    return new PinnedHeaderListviewSideHeaderBinding(headerAlias, headerAlias);
  }
}
