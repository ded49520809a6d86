/*
 * Holds typed references for the single contact-card attachment chooser layout: a FrameLayout root
 * containing a PersonItemView. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind finds the person view by ID and throws a
 * NullPointerException naming that ID if it is missing, so a returned binding always has both
 * views.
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

/**
 * View binding for the attachment_chooser_vcard layout.
 */
public final class AttachmentChooserVcardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PersonItemView personView;

  public AttachmentChooserVcardBinding(@NonNull FrameLayout rootView,
      @NonNull PersonItemView personView) {
    this.rootView = rootView;
    this.personView = personView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the later addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_chooser_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserVcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the ID before the lookup lets the shared error path after the block report
      // exactly which view was not found.
      id = R.id.vcard_attachment_view;
      PersonItemView personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the child lookup succeeds, so a root of the wrong type
      // surfaces as ClassCastException only when the child exists.
      return new AttachmentChooserVcardBinding((FrameLayout) rootView, personView);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
