/*
 * Wraps the widgets_edu layout, whose root is a WidgetsEduView, exposing a close button and an
 * inner LinearLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up both children by ID and throws naming the first one missing; otherwise it returns a
 * binding with both fields set.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.WidgetsEduView;

public final class WidgetsEduBinding implements ViewBinding {
  @NonNull
  private final WidgetsEduView rootView;

  @NonNull
  public final Button eduCloseButton;

  @NonNull
  public final LinearLayout eduView;

  private WidgetsEduBinding(@NonNull WidgetsEduView rootView, @NonNull Button eduCloseButton,
      @NonNull LinearLayout eduView) {
    this.rootView = rootView;
    this.eduCloseButton = eduCloseButton;
    this.eduView = eduView;
  }

  @Override
  @NonNull
  public WidgetsEduView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; the root is
    // added by hand only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widgets_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsEduBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.edu_close_button;
      Button eduCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (eduCloseButton == null) {
        break missingId;
      }

      id = R.id.edu_view;
      LinearLayout eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new WidgetsEduBinding((WidgetsEduView) rootView, eduCloseButton, eduView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
