/*
 * Binds the resize-frame layout, whose root is an AppWidgetResizeFrame, and exposes its
 * reconfigure button, a frame image and four edge-handle images as typed fields. Both inflate
 * overloads create the tree and pass it to bind. bind looks up all six children by ID in a fixed
 * order: the reconfigure button, then the bottom handle, the frame, and the left, right and top
 * handles. Only when every lookup succeeds does it cast the root and build the binding; otherwise
 * it throws, naming the first ID it did not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.R;

public final class AppWidgetResizeFrameBinding implements ViewBinding {
  @NonNull
  private final AppWidgetResizeFrame rootView;

  @NonNull
  public final ImageButton widgetReconfigureButton;

  @NonNull
  public final ImageView widgetResizeBottomHandle;

  @NonNull
  public final ImageView widgetResizeFrame;

  @NonNull
  public final ImageView widgetResizeLeftHandle;

  @NonNull
  public final ImageView widgetResizeRightHandle;

  @NonNull
  public final ImageView widgetResizeTopHandle;

  private AppWidgetResizeFrameBinding(@NonNull AppWidgetResizeFrame rootView,
      @NonNull ImageButton widgetReconfigureButton,
      @NonNull ImageView widgetResizeBottomHandle,
      @NonNull ImageView widgetResizeFrame,
      @NonNull ImageView widgetResizeLeftHandle,
      @NonNull ImageView widgetResizeRightHandle,
      @NonNull ImageView widgetResizeTopHandle) {
    this.rootView = rootView;
    this.widgetReconfigureButton = widgetReconfigureButton;
    this.widgetResizeBottomHandle = widgetResizeBottomHandle;
    this.widgetResizeFrame = widgetResizeFrame;
    this.widgetResizeLeftHandle = widgetResizeLeftHandle;
    this.widgetResizeRightHandle = widgetResizeRightHandle;
    this.widgetResizeTopHandle = widgetResizeTopHandle;
  }

  @Override
  @NonNull
  public AppWidgetResizeFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_widget_resize_frame, parent, false);
    // Attaching is done here and not by the inflater, so a true attachToParent with a null parent
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early it names the child
    // that was being searched.
    missingId: {
      id = R.id.widget_reconfigure_button;
      // findChildViewById is generic, so a view of the wrong class under this ID fails at this
      // assignment with ClassCastException, not with the missing-ID error.
      ImageButton widgetReconfigureButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetReconfigureButton == null) {
        break missingId;
      }

      id = R.id.widget_resize_bottom_handle;
      ImageView widgetResizeBottomHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeBottomHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_frame;
      ImageView widgetResizeFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeFrame == null) {
        break missingId;
      }

      id = R.id.widget_resize_left_handle;
      ImageView widgetResizeLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeLeftHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_right_handle;
      ImageView widgetResizeRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeRightHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_top_handle;
      ImageView widgetResizeTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeTopHandle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a missing child is
      // reported before a root of the wrong type.
      return new AppWidgetResizeFrameBinding((AppWidgetResizeFrame) rootView,
          widgetReconfigureButton, widgetResizeBottomHandle, widgetResizeFrame,
          widgetResizeLeftHandle, widgetResizeRightHandle, widgetResizeTopHandle);
    }
    // Example: if the left handle is missing, the button, bottom handle and frame have already
    // been found, id holds R.id.widget_resize_left_handle, and the right and top handles are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
