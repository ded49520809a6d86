/*
 * Gives typed access to the root of the task_menu layout and to its menu_option_layout and
 * task_name children. inflate produces the layout root and hands it to bind. bind looks up each
 * child by id and throws, naming the first id it cannot find. It builds the binding only when both
 * children are present.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskMenuView;

public final class TaskMenuBinding implements ViewBinding {
  @NonNull
  private final TaskMenuView rootView;

  @NonNull
  public final LinearLayout menuOptionLayout;

  @NonNull
  public final TextView taskName;

  private TaskMenuBinding(@NonNull TaskMenuView rootView, @NonNull LinearLayout menuOptionLayout,
      @NonNull TextView taskName) {
    this.rootView = rootView;
    this.menuOptionLayout = menuOptionLayout;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public TaskMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child is reported by name.
    int id;
    // A break here skips the constructor call and reaches the throw; menu_option_layout is checked
    // first, so it is the one named when both children are absent.
    missingId: {
      id = R.id.menu_option_layout;
      LinearLayout menuOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionLayout == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child is reported before a root of the wrong
      // type raises ClassCastException.
      return new TaskMenuBinding((TaskMenuView) rootView, menuOptionLayout, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
