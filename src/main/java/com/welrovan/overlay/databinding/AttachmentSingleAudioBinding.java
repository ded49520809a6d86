/*
 * Binds the attachment_single_audio layout, a FrameLayout root wrapping one AudioAttachmentView.
 * inflate produces the hierarchy and delegates to bind. bind finds that child by ID and casts the
 * root, throwing if either does not match.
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
import com.renvelix.messaging.module.ui.AudioAttachmentView;

public final class AttachmentSingleAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  public AttachmentSingleAudioBinding(@NonNull FrameLayout rootView,
      @NonNull AudioAttachmentView audioAttachmentView) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root instead of parent, which is what
    // bind needs. parent still sets layout params and must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.attachment_single_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.audio_attachment_view;
      // findChildViewById searches the views beneath the root but does not match the root itself;
      // a null result breaks to the error path.
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      return new AttachmentSingleAudioBinding((FrameLayout) rootView, audioAttachmentView);
    }
    // The message carries the resource name rather than the number, ending in
    // id/audio_attachment_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
