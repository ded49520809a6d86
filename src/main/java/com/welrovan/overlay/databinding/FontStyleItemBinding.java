/*
 * Binds a font style row: a RelativeLayout root with a lock image and a style name text view.
 * inflate turns the layout into views and delegates to bind. bind fetches both children by ID and
 * throws if either one is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FontStyleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView fontLockIv;

  @NonNull
  public final TextView fontStyleTv;

  public FontStyleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fontLockIv,
      @NonNull TextView fontStyleTv) {
    this.rootView = rootView;
    this.fontLockIv = fontLockIv;
    this.fontStyleTv = fontStyleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added to parent when asked, so bind always
    // receives the row root rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.font_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStyleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_lock_iv;
      ImageView fontLockIv = ViewBindings.findChildViewById(rootView, id);
      if (fontLockIv == null) {
        break missingId;
      }

      id = R.id.font_style_tv;
      TextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException here.
      return new FontStyleItemBinding((RelativeLayout) rootView, fontLockIv, fontStyleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, such as the name of
    // font_style_tv when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
