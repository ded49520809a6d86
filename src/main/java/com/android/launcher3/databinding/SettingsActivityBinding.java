/*
 * Gives typed access to the settings_activity layout: its root view, a platform
 * android.widget.Toolbar with ID action_bar, and a FrameLayout with ID content_frame. Both inflate
 * overloads finish in bind. bind checks action_bar first, then content_frame, and either returns a
 * binding holding all three views or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final FrameLayout contentFrame;

  private SettingsActivityBinding(@NonNull View rootView, @NonNull Toolbar actionBar,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent only supplies layout parameters. The addView
    // below does the attaching and fails with a null parent.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // When a lookup returns null, control jumps past the return to the throw, which reads the ID
    // still held in id. For example, a missing content_frame is reported even though action_bar
    // was found.
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any root type is accepted as long as
      // both children are found beneath it.
      return new SettingsActivityBinding(rootView, actionBar, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
