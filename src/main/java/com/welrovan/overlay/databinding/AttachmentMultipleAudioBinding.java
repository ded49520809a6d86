/*
 * Holds typed references for the audio item shown when several attachments are present: a
 * FrameLayout root containing an AudioAttachmentView. The inflate overloads inflate the layout,
 * optionally attach it, and hand the root to bind. bind finds the audio view by ID and throws a
 * NullPointerException naming that ID when it is absent, so a returned binding always has both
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
import com.renvelix.messaging.module.ui.AudioAttachmentView;

/**
 * View binding for the attachment_multiple_audio layout.
 */
public final class AttachmentMultipleAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AudioAttachmentView audioView;

  public AttachmentMultipleAudioBinding(@NonNull FrameLayout rootView,
      @NonNull AudioAttachmentView audioView) {
    this.rootView = rootView;
    this.audioView = audioView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMultipleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params only; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.attachment_multiple_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so the error path after the block can name the missing
      // view.
      id = R.id.audio_attachment_view;
      AudioAttachmentView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the child is found, so a missing child is reported
      // ahead of any wrong root type.
      return new AttachmentMultipleAudioBinding((FrameLayout) rootView, audioView);
    }
    // The numeric ID becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
