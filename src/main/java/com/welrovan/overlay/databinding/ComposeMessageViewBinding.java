/*
 * Binds the compose_message_view layout, whose root is itself a ComposeMessageView. bind finds the
 * attachment-preview child and binds it through AttachmentPreviewBinding, so that sub-layout must
 * satisfy its own required views. It then finds two media-picker containers, the guidance row and
 * an emoji ViewStub, in that order. The root is exposed twice, as rootView and as messageView.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.ComposeMessageView;

public final class ComposeMessageViewBinding implements ViewBinding {
  @NonNull
  public final ComposeMessageView rootView;

  @NonNull
  public final AttachmentPreviewBinding attachmentDraftView;

  @NonNull
  public final FrameLayout cameraMediapickerContainer;

  @NonNull
  public final RelativeLayout composeQuickMessageGuidance;

  /**
   * Holds the ViewStub itself, not whatever it later inflates into. A stub removes itself from the
   * hierarchy once inflated, so this reference stops pointing at an on-screen view.
   */
  @NonNull
  public final ViewStub emojiContainer;

  @NonNull
  public final FrameLayout mediapickerContainer;

  /**
   * Same object as rootView, produced by a second cast in bind.
   */
  @NonNull
  public final ComposeMessageView messageView;

  public ComposeMessageViewBinding(@NonNull ComposeMessageView rootView,
      @NonNull AttachmentPreviewBinding attachmentDraftView,
      @NonNull FrameLayout cameraMediapickerContainer,
      @NonNull RelativeLayout composeQuickMessageGuidance, @NonNull ViewStub emojiContainer,
      @NonNull FrameLayout mediapickerContainer, @NonNull ComposeMessageView messageView) {
    this.rootView = rootView;
    this.attachmentDraftView = attachmentDraftView;
    this.cameraMediapickerContainer = cameraMediapickerContainer;
    this.composeQuickMessageGuidance = composeQuickMessageGuidance;
    this.emojiContainer = emojiContainer;
    this.mediapickerContainer = mediapickerContainer;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ComposeMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only attach, and it happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.compose_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_draft_view;
      View attachmentDraftView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDraftView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A failure inside the attachment preview
      // surfaces as that binding's exception, before any later id here is checked.
      AttachmentPreviewBinding binding_attachmentDraftView = AttachmentPreviewBinding.bind(attachmentDraftView);

      id = R.id.camera_mediapicker_container;
      FrameLayout cameraMediapickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraMediapickerContainer == null) {
        break missingId;
      }

      id = R.id.compose_quick_message_guidance;
      RelativeLayout composeQuickMessageGuidance = ViewBindings.findChildViewById(rootView, id);
      if (composeQuickMessageGuidance == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      ViewStub emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.mediapicker_container;
      FrameLayout mediapickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediapickerContainer == null) {
        break missingId;
      }

      // The root is taken by casting rather than looked up, because findChildViewById only
      // searches the root's children and would never match the root's own id.
      ComposeMessageView messageView = (ComposeMessageView) rootView;

      return new ComposeMessageViewBinding((ComposeMessageView) rootView,
          binding_attachmentDraftView, cameraMediapickerContainer, composeQuickMessageGuidance,
          emojiContainer, mediapickerContainer, messageView);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
