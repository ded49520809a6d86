/*
 * Exposes one root view through ViewBinding; getRoot returns whatever the public, mutable rootView
 * field holds at that moment.
 */
package com.welrovan.overlay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomContactHeaderViewPagerBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
