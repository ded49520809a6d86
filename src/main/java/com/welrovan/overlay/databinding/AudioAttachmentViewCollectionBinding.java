/*
 * Exposes one public, mutable rootView field through ViewBinding; getRoot returns whatever that
 * field currently holds.
 */
package com.welrovan.overlay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AudioAttachmentViewCollectionBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
