/*
 * Holds a root view that callers assign directly; until they do, getRoot returns null.
 */
package com.welrovan.overlay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoThumbnailViewBinding implements ViewBinding {
  @NonNull
  public View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
