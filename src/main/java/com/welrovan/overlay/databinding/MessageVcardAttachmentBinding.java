/*
 * Wraps a message_vcard_attachment layout whose root is a PersonItemView, and exposes that root as
 * its only reference. inflate builds the layout, attaches it only on request, then hands it to
 * bind, which does nothing beyond a null check and a cast.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.PersonItemView;

public final class MessageVcardAttachmentBinding implements ViewBinding {
  @NonNull
  public final PersonItemView rootView;

  public MessageVcardAttachmentBinding(@NonNull PersonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PersonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVcardAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVcardAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, passing false keeps the returned view as the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.message_vcard_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVcardAttachmentBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter when a caller ignores the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are done, so the only way this fails is a ClassCastException when the root
    // is not a PersonItemView.
    return new MessageVcardAttachmentBinding((PersonItemView) rootView);
  }
}
