/*
 * Inflates the item_collected_audio layout and holds typed references to its RelativeLayout root
 * and three child views, so callers do not repeat findViewById. Both inflate overloads end in
 * bind, which does every child lookup once and either returns a fully filled binding or throws.
 * The constructor only stores what it is given and checks nothing.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AudioAttachmentViewCollection;

public final class ItemCollectedAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AudioAttachmentViewCollection audioAttachmentView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public ItemCollectedAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioAttachmentViewCollection audioAttachmentView, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to the constructor, with the return type narrowed from
    // View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemCollectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root tag have no container to
    // build them and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so bind runs on a detached view. The parent is still
    // passed so the root gets layout params of the parent's type. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_collected_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.audio_attachment_view;
      AudioAttachmentViewCollection audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ItemCollectedAudioBinding((RelativeLayout) rootView, audioAttachmentView,
          nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
