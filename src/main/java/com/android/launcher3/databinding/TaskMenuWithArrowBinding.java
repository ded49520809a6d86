/*
 * Binds the task_menu_with_arrow layout, exposing its root and the single menu_option_layout child
 * as final fields. Both inflate overloads inflate the layout detached and route it through bind.
 * bind either returns a complete binding or throws a NullPointerException naming the missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskMenuViewWithArrow;

public final class TaskMenuWithArrowBinding implements ViewBinding {
  @NonNull
  private final TaskMenuViewWithArrow rootView;

  @NonNull
  public final LinearLayout menuOptionLayout;

  private TaskMenuWithArrowBinding(@NonNull TaskMenuViewWithArrow rootView,
      @NonNull LinearLayout menuOptionLayout) {
    this.rootView = rootView;
    this.menuOptionLayout = menuOptionLayout;
  }

  @Override
  @NonNull
  public TaskMenuViewWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMenuWithArrowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child is reported by name.
    int id;
    // With one lookup, the block only exits early for menu_option_layout, whose resource name then
    // becomes the exception message.
    missingId: {
      id = R.id.menu_option_layout;
      LinearLayout menuOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionLayout == null) {
        break missingId;
      }

      return new TaskMenuWithArrowBinding((TaskMenuViewWithArrow) rootView, menuOptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent; attaching, when
    // asked for, is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_menu_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
