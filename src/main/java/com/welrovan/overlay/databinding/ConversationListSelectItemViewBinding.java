/*
 * Maps the selectable conversation row layout to typed references over fourteen fields including
 * the root. inflate builds conversation_list_select_item_view unattached and passes it to bind.
 * bind tries thirteen child ids in order and throws a NullPointerException naming the first one
 * absent. Only when all thirteen are found is the root cast to ConversationListSelectItemView and
 * the binding built.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AudioAttachmentView;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectItemView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

public final class ConversationListSelectItemViewBinding implements ViewBinding {
  @NonNull
  public final ConversationListSelectItemView rootView;

  /**
   * Required like every other child; a layout without a view under this id makes bind throw.
   */
  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  @NonNull
  public final ImageView conversationCheckmark;

  @NonNull
  public final ImageView conversationFailedStatusIcon;

  @NonNull
  public final ContactIconView conversationIcon;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final ImageView conversationNotificationBell;

  @NonNull
  public final EmojiconTextView conversationSnippet;

  @NonNull
  public final TextView conversationSubject;

  @NonNull
  public final TextView conversationTimestamp;

  /**
   * Both main and swipeableContainer are FrameLayouts here, while the list-item binding types
   * these ids as ConstraintLayout and LinearLayout. A view of another class under either id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout swipeableContainer;

  @NonNull
  public final LinearLayout swipeableContent;

  @NonNull
  public final ImageView workProfileIcon;

  /**
   * No null checks are made here; bind is the path that guarantees every argument is non-null.
   */
  public ConversationListSelectItemViewBinding(@NonNull ConversationListSelectItemView rootView,
      @NonNull AudioAttachmentView audioAttachmentView, @NonNull ImageView conversationCheckmark,
      @NonNull ImageView conversationFailedStatusIcon, @NonNull ContactIconView conversationIcon,
      @NonNull TextView conversationName, @NonNull ImageView conversationNotificationBell,
      @NonNull EmojiconTextView conversationSnippet, @NonNull TextView conversationSubject,
      @NonNull TextView conversationTimestamp, @NonNull FrameLayout main,
      @NonNull FrameLayout swipeableContainer, @NonNull LinearLayout swipeableContent,
      @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
    this.conversationCheckmark = conversationCheckmark;
    this.conversationFailedStatusIcon = conversationFailedStatusIcon;
    this.conversationIcon = conversationIcon;
    this.conversationName = conversationName;
    this.conversationNotificationBell = conversationNotificationBell;
    this.conversationSnippet = conversationSnippet;
    this.conversationSubject = conversationSubject;
    this.conversationTimestamp = conversationTimestamp;
    this.main = main;
    this.swipeableContainer = swipeableContainer;
    this.swipeableContent = swipeableContent;
    this.workProfileIcon = workProfileIcon;
  }

  @Override
  @NonNull
  public ConversationListSelectItemView getRoot() {
    // Returns the exact view given to bind, already typed as the row class.
    return rootView;
  }

  @NonNull
  public static ConversationListSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, any missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ConversationListSelectItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On each miss, the break jumps past the block with id left at the id that failed.
      id = R.id.audio_attachment_view;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      id = R.id.conversation_checkmark;
      ImageView conversationCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (conversationCheckmark == null) {
        break missingId;
      }

      id = R.id.conversation_failed_status_icon;
      ImageView conversationFailedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationFailedStatusIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ContactIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_notification_bell;
      ImageView conversationNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (conversationNotificationBell == null) {
        break missingId;
      }

      id = R.id.conversation_snippet;
      EmojiconTextView conversationSnippet = ViewBindings.findChildViewById(rootView, id);
      if (conversationSnippet == null) {
        break missingId;
      }

      // conversation_subject is tried after conversation_snippet, so if both are absent the error
      // names conversation_snippet.
      id = R.id.conversation_subject;
      TextView conversationSubject = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubject == null) {
        break missingId;
      }

      id = R.id.conversation_timestamp;
      TextView conversationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (conversationTimestamp == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.swipeableContainer;
      FrameLayout swipeableContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContainer == null) {
        break missingId;
      }

      id = R.id.swipeableContent;
      LinearLayout swipeableContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContent == null) {
        break missingId;
      }

      id = R.id.work_profile_icon;
      ImageView workProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (workProfileIcon == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups, so a root of the wrong class throws
      // ClassCastException only when every child exists.
      return new ConversationListSelectItemViewBinding((ConversationListSelectItemView) rootView,
          audioAttachmentView, conversationCheckmark, conversationFailedStatusIcon, conversationIcon,
          conversationName, conversationNotificationBell, conversationSnippet, conversationSubject,
          conversationTimestamp, main, swipeableContainer, swipeableContent, workProfileIcon);
    }
    // Builds the message from the failing id, for example a name ending in id/work_profile_icon
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
