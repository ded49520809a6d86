/*
 * Binds the smartspace_legacy layout, whose root element is a SmartspaceQsb, to a typed
 * view-binding object. Inflation happens detached, the view is added to the parent only when
 * attachToParent is true, and bind then casts the root. The same object is stored both as the root
 * and as searchContainerWorkspace.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import sms.launcher.nexuslauncher.SmartspaceQsb;

public final class SmartspaceLegacyBinding implements ViewBinding {
  @NonNull
  private final SmartspaceQsb rootView;

  @NonNull
  public final SmartspaceQsb searchContainerWorkspace;

  private SmartspaceLegacyBinding(@NonNull SmartspaceQsb rootView,
      @NonNull SmartspaceQsb searchContainerWorkspace) {
    this.rootView = rootView;
    this.searchContainerWorkspace = searchContainerWorkspace;
  }

  @Override
  @NonNull
  public SmartspaceQsb getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smartspace_legacy, parent, false);
    // Attaching is done here rather than by the inflater, so the returned root is always the
    // SmartspaceQsb; a null parent with a true flag throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceLegacyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a SmartspaceQsb, otherwise this cast throws
    // ClassCastException.
    SmartspaceQsb searchContainerWorkspace = (SmartspaceQsb) rootView;

    return new SmartspaceLegacyBinding((SmartspaceQsb) rootView, searchContainerWorkspace);
  }
}
