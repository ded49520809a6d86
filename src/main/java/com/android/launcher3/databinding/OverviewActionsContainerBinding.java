/*
 * Holds typed references to the views of the overview_actions_container layout: the root actions
 * view, a LinearLayout of buttons, four custom buttons, a split Button and four Space views. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and fails on the first one that is absent. All fields are final, so a
 * binding keeps pointing at the views it was built from.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.overview.RenveLixOverviewActionsView;
import com.welrovan.views.CustomButton;

public final class OverviewActionsContainerBinding implements ViewBinding {
  @NonNull
  private final RenveLixOverviewActionsView rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final CustomButton actionClearAll;

  @NonNull
  public final CustomButton actionLens;

  @NonNull
  public final CustomButton actionScreenshot;

  @NonNull
  public final CustomButton actionShare;

  @NonNull
  public final Button actionSplit;

  @NonNull
  public final Space actionSplitSpace;

  @NonNull
  public final Space clearAllSpace;

  @NonNull
  public final Space lensSpace;

  @NonNull
  public final Space oavThreeButtonSpace;

  /**
   * The constructor is private and only stores arguments; bind is the one caller, and it calls it
   * only after every child has been found.
   */
  private OverviewActionsContainerBinding(@NonNull RenveLixOverviewActionsView rootView,
      @NonNull LinearLayout actionButtons, @NonNull CustomButton actionClearAll,
      @NonNull CustomButton actionLens, @NonNull CustomButton actionScreenshot,
      @NonNull CustomButton actionShare, @NonNull Button actionSplit,
      @NonNull Space actionSplitSpace, @NonNull Space clearAllSpace, @NonNull Space lensSpace,
      @NonNull Space oavThreeButtonSpace) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.actionClearAll = actionClearAll;
    this.actionLens = actionLens;
    this.actionScreenshot = actionScreenshot;
    this.actionShare = actionShare;
    this.actionSplit = actionSplit;
    this.actionSplitSpace = actionSplitSpace;
    this.clearAllSpace = clearAllSpace;
    this.lensSpace = lensSpace;
    this.oavThreeButtonSpace = oavThreeButtonSpace;
  }

  @Override
  @NonNull
  public RenveLixOverviewActionsView getRoot() {
    // Returns the root as the type it was cast to in bind, so callers get the narrower type
    // without casting.
    return rootView;
  }

  @NonNull
  public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params are not
    // resolved against one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and attaching
    // is left to addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.overview_actions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OverviewActionsContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; e.g. if
    // action_lens is absent, the two earlier lookups succeed, id is R.id.action_lens and the later
    // children are never checked.
    missingId: {
      id = R.id.action_buttons;
      // The lookup infers its return type from the variable, so a view with this id but of another
      // class throws ClassCastException here rather than breaking out.
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.action_clear_all;
      CustomButton actionClearAll = ViewBindings.findChildViewById(rootView, id);
      if (actionClearAll == null) {
        break missingId;
      }

      id = R.id.action_lens;
      CustomButton actionLens = ViewBindings.findChildViewById(rootView, id);
      if (actionLens == null) {
        break missingId;
      }

      id = R.id.action_screenshot;
      CustomButton actionScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (actionScreenshot == null) {
        break missingId;
      }

      id = R.id.action_share;
      CustomButton actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_split;
      Button actionSplit = ViewBindings.findChildViewById(rootView, id);
      if (actionSplit == null) {
        break missingId;
      }

      id = R.id.action_split_space;
      Space actionSplitSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionSplitSpace == null) {
        break missingId;
      }

      id = R.id.clear_all_space;
      Space clearAllSpace = ViewBindings.findChildViewById(rootView, id);
      if (clearAllSpace == null) {
        break missingId;
      }

      id = R.id.lens_space;
      Space lensSpace = ViewBindings.findChildViewById(rootView, id);
      if (lensSpace == null) {
        break missingId;
      }

      id = R.id.oav_three_button_space;
      Space oavThreeButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (oavThreeButtonSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a
      // RenveLixOverviewActionsView.
      return new OverviewActionsContainerBinding((RenveLixOverviewActionsView) rootView,
          actionButtons, actionClearAll, actionLens, actionScreenshot, actionShare, actionSplit,
          actionSplitSpace, clearAllSpace, lensSpace, oavThreeButtonSpace);
    }
    // getResourceName gives the full package:id/entry name, so for the action_lens case the
    // message ends with id/action_lens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
