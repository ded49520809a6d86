/*
 * Binds the work_mode_fab layout, whose whole content is a single WorkModeSwitch root, so the
 * binding holds only that root. bind rejects null and casts the root. inflate builds a new switch
 * from the layout and binds it, adding it to parent only when asked.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkModeSwitch;

/** View binding for the work_mode_fab layout. */
public final class WorkModeFabBinding implements ViewBinding {
  @NonNull
  private final WorkModeSwitch rootView;

  private WorkModeFabBinding(@NonNull WorkModeSwitch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WorkModeSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkModeFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a WorkModeSwitch fails here with ClassCastException.
    return new WorkModeFabBinding((WorkModeSwitch) rootView);
  }

  @NonNull
  public static WorkModeFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkModeFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing true for attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.work_mode_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
