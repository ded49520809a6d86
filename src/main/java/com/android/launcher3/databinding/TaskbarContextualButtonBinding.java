/*
 * Wraps the taskbar_contextual_button layout, whose root is a lone ImageView, so the binding has
 * no child views to look up and no missing-id path.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class TaskbarContextualButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TaskbarContextualButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarContextualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarContextualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taskbar_contextual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarContextualButtonBinding bind(@NonNull View rootView) {
    // Both inflate overloads end in bind, and this explicit check rejects a null root before the
    // ImageView cast, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskbarContextualButtonBinding((ImageView) rootView);
  }
}
