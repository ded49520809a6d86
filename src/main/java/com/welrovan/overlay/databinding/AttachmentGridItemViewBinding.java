/*
 * Holds typed references for one attachment grid cell: an AttachmentGridItemView root with a
 * FrameLayout container and a CheckBox inside it. The inflate overloads inflate the cell,
 * optionally add it to a parent, and pass the root to bind. bind looks up the container and then
 * the checkbox, and throws a NullPointerException naming the first ID it cannot find, so a
 * returned binding always holds all three views.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.attachmentchooser.AttachmentGridItemView;

/**
 * View binding for the attachment_grid_item_view layout.
 */
public final class AttachmentGridItemViewBinding implements ViewBinding {
  @NonNull
  public final AttachmentGridItemView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckBox checkbox;

  public AttachmentGridItemViewBinding(@NonNull AttachmentGridItemView rootView,
      @NonNull FrameLayout container, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.container = container;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AttachmentGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.attachment_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentGridItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one, so if both views
      // are missing only the container's ID is reported.
      id = R.id.attachment_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when the container was found; a null result here breaks out with id naming
      // the checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could throw ClassCastException.
      return new AttachmentGridItemViewBinding((AttachmentGridItemView) rootView, container,
          checkbox);
    }
    // getResourceName converts whichever ID failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
