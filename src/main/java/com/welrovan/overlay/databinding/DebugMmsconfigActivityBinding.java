/*
 * Wraps the root of the debug_mmsconfig_activity layout behind the ViewBinding interface, with no
 * child views looked up or held. Both inflate overloads end in bind, which only null-checks the
 * view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class DebugMmsconfigActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DebugMmsconfigActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMmsconfigActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DebugMmsconfigActivityBinding(rootView);
  }

  @NonNull
  public static DebugMmsconfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMmsconfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from it without adding
    // it, so attaching happens at most once below.
    View root = inflater.inflate(R.layout.debug_mmsconfig_activity, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
