/*
 * Binds a layout whose single element is a PullRefreshDirectionView root. bind checks for null,
 * casts the root and stores that same object in both rootView and directionView, so the two fields
 * always refer to one view. No child is looked up. The only failures are a null root, which throws
 * a NullPointerException naming "rootView", and a root of another type, which throws
 * ClassCastException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.PullRefreshDirectionView;

public final class GifPullRefreshDirectionViewBinding implements ViewBinding {
  @NonNull
  public final PullRefreshDirectionView rootView;

  @NonNull
  public final PullRefreshDirectionView directionView;

  public GifPullRefreshDirectionViewBinding(@NonNull PullRefreshDirectionView rootView,
      @NonNull PullRefreshDirectionView directionView) {
    this.rootView = rootView;
    this.directionView = directionView;
  }

  @Override
  @NonNull
  public PullRefreshDirectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPullRefreshDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPullRefreshDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.gif_pull_refresh_direction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPullRefreshDirectionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // directionView is the root itself, not a child found by id.
    PullRefreshDirectionView directionView = (PullRefreshDirectionView) rootView;

    return new GifPullRefreshDirectionViewBinding((PullRefreshDirectionView) rootView, directionView);
  }
}
