/*
 * Wraps one inflated conversation message layout and keeps a direct, final reference to its root
 * and to each of its 28 named child views, so callers need no repeated findViewById calls. Both
 * inflate methods end in bind, and bind can also be given a tree inflated elsewhere. bind looks up
 * every child in a fixed order and builds the binding only when all of them are present. The first
 * absent view stops the bind with an exception naming its resource.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AsyncImageView;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.LineWrapLayout;
import com.renvelix.messaging.module.ui.MultiAttachmentLayout;
import com.renvelix.messaging.module.ui.conversation.ConversationMessageBubbleView;
import com.renvelix.messaging.module.ui.conversation.ConversationMessageView;
import com.renvelix.messaging.module.ui.conversation.MessageBubbleBackground;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.SelectableEmojiconTextView;
import com.renvelix.messaging.module.ui.view.CountDownView;

/**
 * Every view field is public and final, and the constructor is the only place they are assigned,
 * so a binding always reflects the tree it was built from.
 */
public final class ConversationMessageViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to this type, so the layout's top
   * element must be a ConversationMessageView.
   */
  @NonNull
  public final ConversationMessageView rootView;

  @NonNull
  public final ContactIconView conversationIcon;

  @NonNull
  public final ContactIconView conversationIconRight;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView imMessageStatus;

  /**
   * Looked up by R.id.iv_lock, not by an id that matches the field name.
   */
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout messageAttachments;

  @NonNull
  public final ConversationMessageBubbleView messageContent;

  @NonNull
  public final AsyncImageView messageImage;

  @NonNull
  public final LineWrapLayout messageMetadata;

  @NonNull
  public final TextView messageSenderName;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final SelectableEmojiconTextView messageText;

  @NonNull
  public final MessageBubbleBackground messageTextAndInfo;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LinearLayout messageTitleLayout;

  @NonNull
  public final TextView mmsInfo;

  @NonNull
  public final MultiAttachmentLayout multipleAttachments;

  @NonNull
  public final ImageView scheduleIndicator;

  @NonNull
  public final TextView simName;

  /**
   * Its id, R.id.smsDeliveredBadge, is the only camel-case id in this lookup set, and the field
   * name matches it exactly.
   */
  @NonNull
  public final ImageView smsDeliveredBadge;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final LinearLayout webPreview;

  @NonNull
  public final TextView webPreviewDesc;

  @NonNull
  public final TextView webPreviewDomain;

  /**
   * Bound from R.id.web_preview_iv, so renaming either the field or the id means updating the
   * lookup in bind.
   */
  @NonNull
  public final ImageView webPreviewIcon;

  @NonNull
  public final TextView webPreviewTitle;

  public ConversationMessageViewBinding(@NonNull ConversationMessageView rootView,
      @NonNull ContactIconView conversationIcon, @NonNull ContactIconView conversationIconRight,
      @NonNull CountDownView countDownView, @NonNull TextView imMessageStatus,
      @NonNull ImageView lockIcon, @NonNull LinearLayout messageAttachments,
      @NonNull ConversationMessageBubbleView messageContent,
      @NonNull AsyncImageView messageImage, @NonNull LineWrapLayout messageMetadata,
      @NonNull TextView messageSenderName, @NonNull TextView messageStatus,
      @NonNull SelectableEmojiconTextView messageText,
      @NonNull MessageBubbleBackground messageTextAndInfo, @NonNull TextView messageTitle,
      @NonNull LinearLayout messageTitleLayout, @NonNull TextView mmsInfo,
      @NonNull MultiAttachmentLayout multipleAttachments, @NonNull ImageView scheduleIndicator,
      @NonNull TextView simName, @NonNull ImageView smsDeliveredBadge,
      @NonNull LinearLayout subjectContainer, @NonNull TextView subjectLabel,
      @NonNull TextView subjectText, @NonNull LinearLayout webPreview,
      @NonNull TextView webPreviewDesc, @NonNull TextView webPreviewDomain,
      @NonNull ImageView webPreviewIcon, @NonNull TextView webPreviewTitle) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationIconRight = conversationIconRight;
    this.countDownView = countDownView;
    this.imMessageStatus = imMessageStatus;
    this.lockIcon = lockIcon;
    this.messageAttachments = messageAttachments;
    this.messageContent = messageContent;
    this.messageImage = messageImage;
    this.messageMetadata = messageMetadata;
    this.messageSenderName = messageSenderName;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.messageTextAndInfo = messageTextAndInfo;
    this.messageTitle = messageTitle;
    this.messageTitleLayout = messageTitleLayout;
    this.mmsInfo = mmsInfo;
    this.multipleAttachments = multipleAttachments;
    this.scheduleIndicator = scheduleIndicator;
    this.simName = simName;
    this.smsDeliveredBadge = smsDeliveredBadge;
    this.subjectContainer = subjectContainer;
    this.subjectLabel = subjectLabel;
    this.subjectText = subjectText;
    this.webPreview = webPreview;
    this.webPreviewDesc = webPreviewDesc;
    this.webPreviewDomain = webPreviewDomain;
    this.webPreviewIcon = webPreviewIcon;
    this.webPreviewTitle = webPreviewTitle;
  }

  /**
   * Returns the same root instance that bind received, typed as ConversationMessageView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConversationMessageView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static ConversationMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater only so the root's layout params are generated
   * for that container, and attaching is done by hand afterwards. parent must be non-null whenever
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ConversationMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attaching is requested the returned object wraps a
    // root that is already in parent.
    return bind(root);
  }

  /**
   * Only looks views up and creates none, so calling it twice on the same root gives two bindings
   * that hold the same view instances.
   */
  @NonNull
  public static ConversationMessageViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search, so after a break it
    // still names the view that was missing.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the shared error path
    // below and skips the constructor call. The String local named missingId further down does not
    // clash with this label, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.conversation_icon;
      // findChildViewById searches the descendants of rootView, and its generic return type is
      // inferred from the local variable, so a view with this id but an unrelated class shows up
      // as a ClassCastException here rather than as a missing id.
      ContactIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_right;
      ContactIconView conversationIconRight = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconRight == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.im_message_status;
      TextView imMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imMessageStatus == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.message_attachments;
      LinearLayout messageAttachments = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachments == null) {
        break missingId;
      }

      // Example: if the layout lacks message_content, the six lookups above succeed, id is set to
      // R.id.message_content, the null check breaks out, and the exception text names
      // message_content; the views after it are never searched.
      id = R.id.message_content;
      ConversationMessageBubbleView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_image;
      AsyncImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_metadata;
      LineWrapLayout messageMetadata = ViewBindings.findChildViewById(rootView, id);
      if (messageMetadata == null) {
        break missingId;
      }

      id = R.id.message_sender_name;
      TextView messageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      SelectableEmojiconTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_text_and_info;
      MessageBubbleBackground messageTextAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextAndInfo == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title_layout;
      LinearLayout messageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleLayout == null) {
        break missingId;
      }

      id = R.id.mms_info;
      TextView mmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mmsInfo == null) {
        break missingId;
      }

      id = R.id.multiple_attachments;
      MultiAttachmentLayout multipleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (multipleAttachments == null) {
        break missingId;
      }

      id = R.id.schedule_indicator;
      ImageView scheduleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIndicator == null) {
        break missingId;
      }

      id = R.id.sim_name;
      TextView simName = ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      id = R.id.smsDeliveredBadge;
      ImageView smsDeliveredBadge = ViewBindings.findChildViewById(rootView, id);
      if (smsDeliveredBadge == null) {
        break missingId;
      }

      id = R.id.subject_container;
      LinearLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.web_preview;
      LinearLayout webPreview = ViewBindings.findChildViewById(rootView, id);
      if (webPreview == null) {
        break missingId;
      }

      id = R.id.web_preview_desc;
      TextView webPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewDesc == null) {
        break missingId;
      }

      id = R.id.web_preview_domain;
      TextView webPreviewDomain = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewDomain == null) {
        break missingId;
      }

      id = R.id.web_preview_iv;
      ImageView webPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewIcon == null) {
        break missingId;
      }

      id = R.id.web_preview_title;
      TextView webPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a ConversationMessageView.
      return new ConversationMessageViewBinding((ConversationMessageView) rootView,
          conversationIcon, conversationIconRight, countDownView, imMessageStatus, lockIcon,
          messageAttachments, messageContent, messageImage, messageMetadata, messageSenderName,
          messageStatus, messageText, messageTextAndInfo, messageTitle, messageTitleLayout,
          mmsInfo, multipleAttachments, scheduleIndicator, simName, smsDeliveredBadge,
          subjectContainer, subjectLabel, subjectText, webPreview, webPreviewDesc,
          webPreviewDomain, webPreviewIcon, webPreviewTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
