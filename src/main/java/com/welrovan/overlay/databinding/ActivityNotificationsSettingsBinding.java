/*
 * Binds the notifications-settings layout, whose SwipePanel root holds one required FrameLayout
 * child. inflate delegates to bind, which looks up that child and throws with its resource name if
 * it is absent. bind stores the root as both rootView and panel.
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

public final class ActivityNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same SwipePanel as rootView.
   */
  @NonNull
  public final SwipePanel panel;

  public ActivityNotificationsSettingsBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout container, @NonNull SwipePanel panel) {
    this.rootView = rootView;
    this.container = container;
    this.panel = panel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a SwipePanel; the container lookup has
      // already succeeded by this point.
      SwipePanel panel = (SwipePanel) rootView;

      return new ActivityNotificationsSettingsBinding((SwipePanel) rootView, container, panel);
    }
    // Reached only when the container lookup returned null, so id is always R.id.container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
