/*
 * Wraps the all_apps_edu_view layout, whose root is an AllAppsEduView and which has no child
 * lookups. The inflate overloads both end in bind, which only null-checks and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.AllAppsEduView;

public final class AllAppsEduViewBinding implements ViewBinding {
  @NonNull
  private final AllAppsEduView rootView;

  private AllAppsEduViewBinding(@NonNull AllAppsEduView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AllAppsEduView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsEduViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsEduViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.all_apps_edu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsEduViewBinding bind(@NonNull View rootView) {
    // The null check is the only validation. The cast below throws ClassCastException when the
    // root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AllAppsEduViewBinding((AllAppsEduView) rootView);
  }
}
