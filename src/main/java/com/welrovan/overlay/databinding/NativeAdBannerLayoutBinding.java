/*
 * Binds the native_ad_banner_layout layout, whose FrameLayout root is also the banner frame, so
 * both fields refer to one view. inflate hands the new root to bind, which checks for null and
 * casts; no child lookups take place.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class NativeAdBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  public NativeAdBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerFrame) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.native_ad_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBannerLayoutBinding bind(@NonNull View rootView) {
    // Explicit null rejection, since the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner frame is the root itself, found by casting, so a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout bannerFrame = (FrameLayout) rootView;

    return new NativeAdBannerLayoutBinding((FrameLayout) rootView, bannerFrame);
  }
}
