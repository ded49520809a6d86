/*
 * Holds typed references for the driving-mode settings layout: a SwipePanel root and a FrameLayout
 * container beneath it. The inflate overloads create the view tree and pass the root to bind. bind
 * requires the container id among the root's descendants and reuses the root as the SwipePanel. If
 * the lookup fails, bind throws a NullPointerException carrying the resource name of the container
 * id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityDrivingModeSettingsBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the same view as rootView; it exists as a second name for the root.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public ActivityDrivingModeSettingsBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout container, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.container = container;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params without attaching.
    // Attaching happens only through addView below, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_driving_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingModeSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the SwipePanel, cast directly because findChildViewById never matches
      // the root. Any other root type throws ClassCastException.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new ActivityDrivingModeSettingsBinding((SwipePanel) rootView, container, swipePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
