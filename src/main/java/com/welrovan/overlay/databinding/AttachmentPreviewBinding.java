/*
 * Binds the attachment_preview layout, whose root is an AttachmentPreview containing a
 * RecyclerView. inflate creates the hierarchy and passes its root to bind. bind requires the
 * RecyclerView child and otherwise throws an exception that names its resource ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AttachmentPreview;

public final class AttachmentPreviewBinding implements ViewBinding {
  @NonNull
  public final AttachmentPreview rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public AttachmentPreviewBinding(@NonNull AttachmentPreview rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AttachmentPreview getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. parent only provides layout
    // params here and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not an AttachmentPreview,
      // even when the RecyclerView was found.
      return new AttachmentPreviewBinding((AttachmentPreview) rootView, recyclerView);
    }
    // This is reached only through break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
