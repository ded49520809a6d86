/*
 * Gives typed access to the views of the gesture_tutorial_foldable_mock_taskbar layout. Its root
 * is an AnimatedTaskbarView holding an icon ConstraintLayout, a plain background View and six icon
 * cards. inflate builds the tree and passes the root to bind, which looks each id up in order and
 * throws on the first one that is absent; only a complete set reaches the private constructor.
 * getRoot returns the root typed as AnimatedTaskbarView, so callers need no cast to use it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.interaction.AnimatedTaskbarView;

public final class GestureTutorialFoldableMockTaskbarBinding implements ViewBinding {
  /**
   * Held as an AnimatedTaskbarView rather than a generic layout; bind casts the root it is passed
   * to this type.
   */
  @NonNull
  private final AnimatedTaskbarView rootView;

  @NonNull
  public final ConstraintLayout iconContainer;

  /**
   * Typed only as View, so this field offers callers nothing beyond View's own methods.
   */
  @NonNull
  public final View taskbarBackground;

  @NonNull
  public final CardView taskbarIcon1;

  @NonNull
  public final CardView taskbarIcon2;

  @NonNull
  public final CardView taskbarIcon3;

  @NonNull
  public final CardView taskbarIcon4;

  @NonNull
  public final CardView taskbarIcon5;

  @NonNull
  public final CardView taskbarIcon6;

  private GestureTutorialFoldableMockTaskbarBinding(@NonNull AnimatedTaskbarView rootView,
      @NonNull ConstraintLayout iconContainer, @NonNull View taskbarBackground,
      @NonNull CardView taskbarIcon1, @NonNull CardView taskbarIcon2, @NonNull CardView taskbarIcon3,
      @NonNull CardView taskbarIcon4, @NonNull CardView taskbarIcon5,
      @NonNull CardView taskbarIcon6) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.taskbarBackground = taskbarBackground;
    this.taskbarIcon1 = taskbarIcon1;
    this.taskbarIcon2 = taskbarIcon2;
    this.taskbarIcon3 = taskbarIcon3;
    this.taskbarIcon4 = taskbarIcon4;
    this.taskbarIcon5 = taskbarIcon5;
    this.taskbarIcon6 = taskbarIcon6;
  }

  /**
   * Narrows the View return type of ViewBinding to AnimatedTaskbarView.
   */
  @Override
  @NonNull
  public AnimatedTaskbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_taskbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockTaskbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if icon_container is missing, the very first lookup fails, id still holds
    // R.id.icon_container, and none of the taskbar ids are checked.
    missingId: {
      id = R.id.icon_container;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.taskbar_background;
      // The result is assigned as a plain View, so a view of any type with this id is accepted; in
      // the CardView lookups, a view of another type would throw ClassCastException at the
      // assignment.
      View taskbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskbarBackground == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_1;
      CardView taskbarIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon1 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_2;
      CardView taskbarIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon2 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_3;
      CardView taskbarIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon3 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_4;
      CardView taskbarIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon4 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_5;
      CardView taskbarIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon5 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_6;
      CardView taskbarIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an AnimatedTaskbarView, for
      // example a root passed to bind from a different layout that has the same child ids.
      return new GestureTutorialFoldableMockTaskbarBinding((AnimatedTaskbarView) rootView,
          iconContainer, taskbarBackground, taskbarIcon1, taskbarIcon2, taskbarIcon3, taskbarIcon4,
          taskbarIcon5, taskbarIcon6);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
