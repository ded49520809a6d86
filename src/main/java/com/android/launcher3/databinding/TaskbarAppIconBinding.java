/*
 * Wraps the taskbar_app_icon layout, whose root is itself the DoubleShadowBubbleTextView, so the
 * binding holds only that root and does no child lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class TaskbarAppIconBinding implements ViewBinding {
  @NonNull
  private final DoubleShadowBubbleTextView rootView;

  private TaskbarAppIconBinding(@NonNull DoubleShadowBubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleShadowBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taskbar_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the shared last step: inflate only produces the view, while bind performs the null
    // check and the root cast.
    return bind(root);
  }

  @NonNull
  public static TaskbarAppIconBinding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter annotation does not stop a null at run time; the
    // cast below then throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskbarAppIconBinding((DoubleShadowBubbleTextView) rootView);
  }
}
