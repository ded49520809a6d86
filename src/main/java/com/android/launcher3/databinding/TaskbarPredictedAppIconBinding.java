/*
 * Wraps the taskbar_predicted_app_icon layout, whose root is a PredictedAppIcon with no child ids
 * bound, so the binding holds just that root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.uioverrides.PredictedAppIcon;

public final class TaskbarPredictedAppIconBinding implements ViewBinding {
  @NonNull
  private final PredictedAppIcon rootView;

  private TaskbarPredictedAppIconBinding(@NonNull PredictedAppIcon rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PredictedAppIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarPredictedAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller receives a detached icon and
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarPredictedAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taskbar_predicted_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarPredictedAppIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException here rather than the
    // NullPointerException above.
    return new TaskbarPredictedAppIconBinding((PredictedAppIcon) rootView);
  }
}
