/*
 * A binding with no inflate or bind; callers assign rootView directly, and getRoot returns null
 * until they do.
 */
package com.welrovan.overlay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PersonItemViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
