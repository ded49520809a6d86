/*
 * Gives typed access to the taskbar layout: a TaskbarDragLayer root plus seven children found by
 * id. inflate inflates the layout and passes the root to bind. bind resolves the seven ids one
 * after another and throws, naming the first one missing. Otherwise it casts the root and fills
 * the final fields through the private constructor. Once built, a binding never points at
 * different views.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.StashedHandleView;
import com.android.launcher3.taskbar.TaskbarDragLayer;
import com.android.launcher3.taskbar.TaskbarScrimView;
import com.android.launcher3.taskbar.TaskbarView;

public final class TaskbarBinding implements ViewBinding {
  @NonNull
  private final TaskbarDragLayer rootView;

  @NonNull
  public final FrameLayout endContextualButtons;

  @NonNull
  public final LinearLayout endNavButtons;

  @NonNull
  public final FrameLayout navbuttonsView;

  @NonNull
  public final FrameLayout startContextualButtons;

  @NonNull
  public final StashedHandleView stashedHandle;

  @NonNull
  public final TaskbarScrimView taskbarScrim;

  @NonNull
  public final TaskbarView taskbarView;

  private TaskbarBinding(@NonNull TaskbarDragLayer rootView,
      @NonNull FrameLayout endContextualButtons, @NonNull LinearLayout endNavButtons,
      @NonNull FrameLayout navbuttonsView, @NonNull FrameLayout startContextualButtons,
      @NonNull StashedHandleView stashedHandle, @NonNull TaskbarScrimView taskbarScrim,
      @NonNull TaskbarView taskbarView) {
    this.rootView = rootView;
    this.endContextualButtons = endContextualButtons;
    this.endNavButtons = endNavButtons;
    this.navbuttonsView = navbuttonsView;
    this.startContextualButtons = startContextualButtons;
    this.stashedHandle = stashedHandle;
    this.taskbarScrim = taskbarScrim;
    this.taskbarView = taskbarView;
  }

  @Override
  @NonNull
  public TaskbarDragLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child is reported by name.
    int id;
    // Lookups run in alphabetical order of their ids, starting with end_contextual_buttons; a
    // break at any step jumps to the throw, so with both stashed_handle and taskbar_view absent
    // only stashed_handle is named.
    missingId: {
      id = R.id.end_contextual_buttons;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment; a
      // view of another type under this id throws ClassCastException rather than the missing-id
      // exception.
      FrameLayout endContextualButtons = ViewBindings.findChildViewById(rootView, id);
      if (endContextualButtons == null) {
        break missingId;
      }

      id = R.id.end_nav_buttons;
      LinearLayout endNavButtons = ViewBindings.findChildViewById(rootView, id);
      if (endNavButtons == null) {
        break missingId;
      }

      id = R.id.navbuttons_view;
      FrameLayout navbuttonsView = ViewBindings.findChildViewById(rootView, id);
      if (navbuttonsView == null) {
        break missingId;
      }

      id = R.id.start_contextual_buttons;
      FrameLayout startContextualButtons = ViewBindings.findChildViewById(rootView, id);
      if (startContextualButtons == null) {
        break missingId;
      }

      id = R.id.stashed_handle;
      StashedHandleView stashedHandle = ViewBindings.findChildViewById(rootView, id);
      if (stashedHandle == null) {
        break missingId;
      }

      id = R.id.taskbar_scrim;
      TaskbarScrimView taskbarScrim = ViewBindings.findChildViewById(rootView, id);
      if (taskbarScrim == null) {
        break missingId;
      }

      id = R.id.taskbar_view;
      TaskbarView taskbarView = ViewBindings.findChildViewById(rootView, id);
      if (taskbarView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the TaskbarDragLayer cast here is the last
      // check and fails with ClassCastException for any other root type.
      return new TaskbarBinding((TaskbarDragLayer) rootView, endContextualButtons, endNavButtons,
          navbuttonsView, startContextualButtons, stashedHandle, taskbarScrim, taskbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the TaskbarDragLayer root itself; parent, if given,
    // only supplies layout params, and the addView below attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.taskbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
