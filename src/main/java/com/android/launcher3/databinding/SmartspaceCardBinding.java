/*
 * Wraps the root of the smartspace_card layout, a BcSmartspaceCard, with no child views to look
 * up. bind only checks for null and casts the root; both inflate overloads pass the new root to
 * it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.welrovan.smartspace.BcSmartspaceCard;

public final class SmartspaceCardBinding implements ViewBinding {
  @NonNull
  private final BcSmartspaceCard rootView;

  private SmartspaceCardBinding(@NonNull BcSmartspaceCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BcSmartspaceCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent supplies layout parameters only. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smartspace_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceCardBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation here, because there are no child IDs whose
    // absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new SmartspaceCardBinding((BcSmartspaceCard) rootView);
  }
}
