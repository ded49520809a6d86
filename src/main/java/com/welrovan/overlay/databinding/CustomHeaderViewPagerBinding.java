/*
 * Holds a single reassignable rootView field and hands it back from getRoot to meet the
 * ViewBinding contract.
 */
package com.welrovan.overlay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomHeaderViewPagerBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
