/*
 * Binds the taskbar_edu layout: a TaskbarEduView root holding a paged content view, its page
 * indicator, two buttons and a ConstraintLayout. inflate inflates the layout detached, optionally
 * adds it to parent, and passes it to bind. bind resolves the five ids in a fixed order and throws
 * a NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * never change.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.taskbar.TaskbarEduPagedView;
import com.android.launcher3.taskbar.TaskbarEduView;

public final class TaskbarEduBinding implements ViewBinding {
  @NonNull
  private final TaskbarEduView rootView;

  @NonNull
  public final TaskbarEduPagedView content;

  @NonNull
  public final PageIndicatorDots contentPageIndicator;

  @NonNull
  public final Button eduEndButton;

  @NonNull
  public final Button eduStartButton;

  @NonNull
  public final ConstraintLayout eduView;

  private TaskbarEduBinding(@NonNull TaskbarEduView rootView,
      @NonNull TaskbarEduPagedView content, @NonNull PageIndicatorDots contentPageIndicator,
      @NonNull Button eduEndButton, @NonNull Button eduStartButton,
      @NonNull ConstraintLayout eduView) {
    this.rootView = rootView;
    this.content = content;
    this.contentPageIndicator = contentPageIndicator;
    this.eduEndButton = eduEndButton;
    this.eduStartButton = eduStartButton;
    this.eduView = eduView;
  }

  @Override
  @NonNull
  public TaskbarEduView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child is reported by name.
    int id;
    // Lookup order is content, content_page_indicator, edu_end_button, edu_start_button, edu_view;
    // if only the two buttons are missing, the message names edu_end_button because it is checked
    // first.
    missingId: {
      id = R.id.content;
      TaskbarEduPagedView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_page_indicator;
      PageIndicatorDots contentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentPageIndicator == null) {
        break missingId;
      }

      id = R.id.edu_end_button;
      // Both buttons are typed as Button, so a view with either id that is not a Button fails here
      // with ClassCastException instead of reaching the missing-id throw.
      Button eduEndButton = ViewBindings.findChildViewById(rootView, id);
      if (eduEndButton == null) {
        break missingId;
      }

      id = R.id.edu_start_button;
      Button eduStartButton = ViewBindings.findChildViewById(rootView, id);
      if (eduStartButton == null) {
        break missingId;
      }

      id = R.id.edu_view;
      ConstraintLayout eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a missing child is always
      // reported before a wrong root type.
      return new TaskbarEduBinding((TaskbarEduView) rootView, content, contentPageIndicator,
          eduEndButton, eduStartButton, eduView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskbarEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taskbar_edu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
