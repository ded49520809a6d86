/*
 * Wraps an inflated task_grouped layout so its GroupedTaskView root and four child views are
 * reached through typed final fields instead of repeated lookups. The static inflate methods
 * inflate the layout and pass the root to bind. bind finds every child by id and fails with the
 * name of the first id it cannot find. Only then does it build the binding through the private
 * constructor, so a binding always holds all five views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.GroupedTaskView;
import com.android.quickstep.views.IconView;
import com.android.quickstep.views.TaskThumbnailView;

public final class TaskGroupedBinding implements ViewBinding {
  @NonNull
  private final GroupedTaskView rootView;

  @NonNull
  public final IconView bottomRightIcon;

  @NonNull
  public final TaskThumbnailView bottomrightSnapshot;

  @NonNull
  public final IconView icon;

  @NonNull
  public final TaskThumbnailView snapshot;

  private TaskGroupedBinding(@NonNull GroupedTaskView rootView,
      @NonNull IconView bottomRightIcon, @NonNull TaskThumbnailView bottomrightSnapshot,
      @NonNull IconView icon, @NonNull TaskThumbnailView snapshot) {
    this.rootView = rootView;
    this.bottomRightIcon = bottomRightIcon;
    this.bottomrightSnapshot = bottomrightSnapshot;
    this.icon = icon;
    this.snapshot = snapshot;
  }

  @Override
  @NonNull
  public GroupedTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child is reported by name.
    int id;
    // Each break skips the return and lands on the throw below, so the check order fixes which id
    // is reported when several are absent; if both icon views are gone, bottomRight_icon is named.
    missingId: {
      id = R.id.bottomRight_icon;
      IconView bottomRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightIcon == null) {
        break missingId;
      }

      id = R.id.bottomright_snapshot;
      TaskThumbnailView bottomrightSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (bottomrightSnapshot == null) {
        break missingId;
      }

      id = R.id.icon;
      IconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.snapshot;
      TaskThumbnailView snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found; a root of another type throws
      // ClassCastException.
      return new TaskGroupedBinding((GroupedTaskView) rootView, bottomRightIcon,
          bottomrightSnapshot, icon, snapshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, while
    // parent can still supply layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.task_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
