/*
 * Binds the attachment_single_vcard layout, a FrameLayout root around one PersonItemView. inflate
 * creates the hierarchy and passes its root to bind. bind requires that child and names its
 * resource ID in the exception when it is absent.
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
import com.renvelix.messaging.module.ui.PersonItemView;

public final class AttachmentSingleVcardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PersonItemView vcardAttachmentView;

  public AttachmentSingleVcardBinding(@NonNull FrameLayout rootView,
      @NonNull PersonItemView vcardAttachmentView) {
    this.rootView = rootView;
    this.vcardAttachmentView = vcardAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the FrameLayout root itself. parent contributes layout
    // params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_single_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleVcardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.vcard_attachment_view;
      // The search covers views beneath the root but not the root itself, so a root carrying this
      // ID does not satisfy it.
      PersonItemView vcardAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (vcardAttachmentView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new AttachmentSingleVcardBinding((FrameLayout) rootView, vcardAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
