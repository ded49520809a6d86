/*
 * Holds typed references for the contact-card item shown when several attachments are present: a
 * FrameLayout root containing a PersonItemView. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind finds the person view by ID and
 * throws a NullPointerException naming that ID when it is missing, so a returned binding always
 * holds both views.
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
 * View binding for the attachment_multiple_vcard layout.
 */
public final class AttachmentMultipleVcardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PersonItemView personView;

  public AttachmentMultipleVcardBinding(@NonNull FrameLayout rootView,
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
  public static AttachmentMultipleVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.attachment_multiple_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleVcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the shared error path after the block name the view that
      // was not found.
      id = R.id.vcard_attachment_view;
      PersonItemView personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type could throw.
      return new AttachmentMultipleVcardBinding((FrameLayout) rootView, personView);
    }
    // getResourceName resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
