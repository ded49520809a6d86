/*
 * Binds the views of the gesture_tutorial_fragment layout, whose root is a RootSandboxLayout, to
 * typed fields. The inflate overloads create the layout and pass its root to bind. bind looks up
 * eighteen children in a fixed order and builds an instance only if all are found. One of them,
 * the fake taskbar, is not stored as a view: it is handed to
 * GestureTutorialFoldableMockTaskbarBinding.bind, and the resulting nested binding becomes the
 * field. The first missing id ends the search with a NullPointerException that names its resource.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.ClipIconView;
import com.android.quickstep.interaction.AnimatedTaskView;
import com.android.quickstep.interaction.RootSandboxLayout;
import com.android.quickstep.interaction.TutorialStepIndicator;

public final class GestureTutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final RootSandboxLayout rootView;

  @NonNull
  public final CardView bottomTaskView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fullTaskView;

  @NonNull
  public final ImageView gestureTutorialEdgeGestureVideo;

  @NonNull
  public final FrameLayout gestureTutorialFakeHotseatView;

  @NonNull
  public final ClipIconView gestureTutorialFakeIconView;

  @NonNull
  public final RelativeLayout gestureTutorialFakeLauncherView;

  @NonNull
  public final AnimatedTaskView gestureTutorialFakePreviousTaskView;

  @NonNull
  public final FrameLayout gestureTutorialFakeTaskView;

  /**
   * Holds a nested binding built from the taskbar view, not the view itself; its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final GestureTutorialFoldableMockTaskbarBinding gestureTutorialFakeTaskbarView;

  @NonNull
  public final ImageView gestureTutorialFingerDot;

  @NonNull
  public final Button gestureTutorialFragmentActionButton;

  @NonNull
  public final Button gestureTutorialFragmentCloseButton;

  @NonNull
  public final TextView gestureTutorialFragmentFeedbackSubtitle;

  @NonNull
  public final TextView gestureTutorialFragmentFeedbackTitle;

  @NonNull
  public final TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep;

  @NonNull
  public final ConstraintLayout gestureTutorialFragmentFeedbackView;

  /**
   * Another plain View, found by id like the others but with no narrower type.
   */
  @NonNull
  public final View gestureTutorialRippleView;

  @NonNull
  public final CardView topTaskView;

  /**
   * Private, so only bind creates instances, and it passes every argument only after a successful
   * lookup. The nineteen parameters follow the field order: the root first, then the eighteen
   * bound children.
   */
  private GestureTutorialFragmentBinding(@NonNull RootSandboxLayout rootView,
      @NonNull CardView bottomTaskView, @NonNull View fullTaskView,
      @NonNull ImageView gestureTutorialEdgeGestureVideo,
      @NonNull FrameLayout gestureTutorialFakeHotseatView,
      @NonNull ClipIconView gestureTutorialFakeIconView,
      @NonNull RelativeLayout gestureTutorialFakeLauncherView,
      @NonNull AnimatedTaskView gestureTutorialFakePreviousTaskView,
      @NonNull FrameLayout gestureTutorialFakeTaskView,
      @NonNull GestureTutorialFoldableMockTaskbarBinding gestureTutorialFakeTaskbarView,
      @NonNull ImageView gestureTutorialFingerDot,
      @NonNull Button gestureTutorialFragmentActionButton,
      @NonNull Button gestureTutorialFragmentCloseButton,
      @NonNull TextView gestureTutorialFragmentFeedbackSubtitle,
      @NonNull TextView gestureTutorialFragmentFeedbackTitle,
      @NonNull TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep,
      @NonNull ConstraintLayout gestureTutorialFragmentFeedbackView,
      @NonNull View gestureTutorialRippleView, @NonNull CardView topTaskView) {
    this.rootView = rootView;
    this.bottomTaskView = bottomTaskView;
    this.fullTaskView = fullTaskView;
    this.gestureTutorialEdgeGestureVideo = gestureTutorialEdgeGestureVideo;
    this.gestureTutorialFakeHotseatView = gestureTutorialFakeHotseatView;
    this.gestureTutorialFakeIconView = gestureTutorialFakeIconView;
    this.gestureTutorialFakeLauncherView = gestureTutorialFakeLauncherView;
    this.gestureTutorialFakePreviousTaskView = gestureTutorialFakePreviousTaskView;
    this.gestureTutorialFakeTaskView = gestureTutorialFakeTaskView;
    this.gestureTutorialFakeTaskbarView = gestureTutorialFakeTaskbarView;
    this.gestureTutorialFingerDot = gestureTutorialFingerDot;
    this.gestureTutorialFragmentActionButton = gestureTutorialFragmentActionButton;
    this.gestureTutorialFragmentCloseButton = gestureTutorialFragmentCloseButton;
    this.gestureTutorialFragmentFeedbackSubtitle = gestureTutorialFragmentFeedbackSubtitle;
    this.gestureTutorialFragmentFeedbackTitle = gestureTutorialFragmentFeedbackTitle;
    this.gestureTutorialFragmentFeedbackTutorialStep = gestureTutorialFragmentFeedbackTutorialStep;
    this.gestureTutorialFragmentFeedbackView = gestureTutorialFragmentFeedbackView;
    this.gestureTutorialRippleView = gestureTutorialRippleView;
    this.topTaskView = topTaskView;
  }

  @Override
  @NonNull
  public RootSandboxLayout getRoot() {
    // Returns the object that bind cast to RootSandboxLayout from its argument.
    return rootView;
  }

  @NonNull
  public static GestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout's own root. A non-null parent
    // still supplies layout params, and attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.gesture_tutorial_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since the view is added before binding, a failure in bind leaves it attached to parent.
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id and then looks the view up, so a break leaves id holding the first missing
    // view. If both full_task_view and top_task_view are absent, the message names full_task_view,
    // because it is checked earlier.
    missingId: {
      id = R.id.bottom_task_view;
      // A null return, meaning no view under rootView has this id, is the only thing that leaves
      // the block early.
      CardView bottomTaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTaskView == null) {
        break missingId;
      }

      id = R.id.full_task_view;
      View fullTaskView = ViewBindings.findChildViewById(rootView, id);
      if (fullTaskView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_edge_gesture_video;
      ImageView gestureTutorialEdgeGestureVideo = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialEdgeGestureVideo == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_hotseat_view;
      FrameLayout gestureTutorialFakeHotseatView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeHotseatView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_icon_view;
      ClipIconView gestureTutorialFakeIconView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeIconView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_launcher_view;
      RelativeLayout gestureTutorialFakeLauncherView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeLauncherView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_previous_task_view;
      AnimatedTaskView gestureTutorialFakePreviousTaskView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakePreviousTaskView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_task_view;
      FrameLayout gestureTutorialFakeTaskView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeTaskView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_taskbar_view;
      // Looked up as a plain View because it is only used to build the nested binding below, not
      // stored directly.
      View gestureTutorialFakeTaskbarView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeTaskbarView == null) {
        break missingId;
      }
      // Runs only after the taskbar view is found, and before the remaining views are looked up.
      // Whatever that nested bind does with the view happens at this point in the sequence.
      GestureTutorialFoldableMockTaskbarBinding binding_gestureTutorialFakeTaskbarView = GestureTutorialFoldableMockTaskbarBinding.bind(gestureTutorialFakeTaskbarView);

      id = R.id.gesture_tutorial_finger_dot;
      ImageView gestureTutorialFingerDot = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFingerDot == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_action_button;
      Button gestureTutorialFragmentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentActionButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_close_button;
      Button gestureTutorialFragmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentCloseButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_subtitle;
      TextView gestureTutorialFragmentFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_title;
      TextView gestureTutorialFragmentFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_tutorial_step;
      TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackTutorialStep == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_view;
      ConstraintLayout gestureTutorialFragmentFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_ripple_view;
      View gestureTutorialRippleView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialRippleView == null) {
        break missingId;
      }

      id = R.id.top_task_view;
      CardView topTaskView = ViewBindings.findChildViewById(rootView, id);
      if (topTaskView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RootSandboxLayout.
      return new GestureTutorialFragmentBinding((RootSandboxLayout) rootView, bottomTaskView,
          fullTaskView, gestureTutorialEdgeGestureVideo, gestureTutorialFakeHotseatView,
          gestureTutorialFakeIconView, gestureTutorialFakeLauncherView,
          gestureTutorialFakePreviousTaskView, gestureTutorialFakeTaskView,
          binding_gestureTutorialFakeTaskbarView, gestureTutorialFingerDot,
          gestureTutorialFragmentActionButton, gestureTutorialFragmentCloseButton,
          gestureTutorialFragmentFeedbackSubtitle, gestureTutorialFragmentFeedbackTitle,
          gestureTutorialFragmentFeedbackTutorialStep, gestureTutorialFragmentFeedbackView,
          gestureTutorialRippleView, topTaskView);
    }
    // Reached only through a break, with id holding the first view not found. getResourceName
    // converts it to the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
