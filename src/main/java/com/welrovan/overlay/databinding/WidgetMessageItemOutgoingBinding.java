/*
 * Gives typed access to the views of an outgoing message row inflated from
 * widget_message_item_outgoing. The inflate overloads build the row and pass its root to bind.
 * bind resolves nine required children by id in a fixed order and either returns an instance or
 * throws naming the first id not found. One RelativeLayout serves as both rootView and
 * conversationListItem.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class WidgetMessageItemOutgoingBinding implements ViewBinding {
 @NonNull
 public final RelativeLayout rootView;

 @NonNull
 public final ImageView attachment;

 @NonNull
 public final FrameLayout attachmentFrame;

 @NonNull
 public final FrameLayout avatarFrame;

 @NonNull
 public final ImageView avatarShadow;

 @NonNull
 public final ImageView avatarView;

 /**
  * Filled from the root view, not by an id lookup, so it is the same object as rootView.
  */
 @NonNull
 public final RelativeLayout conversationListItem;

 /**
  * Looked up under the id conversation_failed_status_icon.
  */
 @NonNull
 public final ImageView failedStatusIcon;

 @NonNull
 public final TextView date;

 @NonNull
 public final TextView message;

 @NonNull
 public final ImageView playButton;

 /**
  * The root is the first and the last argument; bind passes the same RelativeLayout in both
  * places.
  */
 public WidgetMessageItemOutgoingBinding(@NonNull RelativeLayout rootView,
     @NonNull ImageView attachment, @NonNull FrameLayout attachmentFrame,
     @NonNull FrameLayout avatarFrame, @NonNull ImageView avatarShadow,
     @NonNull ImageView avatarView,
     @NonNull ImageView failedStatusIcon, @NonNull TextView date, @NonNull TextView message,
     @NonNull ImageView playButton, @NonNull RelativeLayout conversationListItem) {
   this.rootView = rootView;
   this.attachment = attachment;
   this.attachmentFrame = attachmentFrame;
   this.avatarFrame = avatarFrame;
   this.avatarShadow = avatarShadow;
   this.avatarView = avatarView;
   this.conversationListItem = conversationListItem;
   this.failedStatusIcon = failedStatusIcon;
   this.date = date;
   this.message = message;
   this.playButton = playButton;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static WidgetMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The inflater receives the parent only to build matching layout parameters. Attachment happens
   // through addView when attachToParent is true, which then requires a non-null parent.
   View root = inflater.inflate(R.layout.widget_message_item_outgoing, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static WidgetMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
   // Without a parent, the root gets no container layout parameters and remains unattached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static WidgetMessageItemOutgoingBinding bind(@NonNull View rootView) {
   // Each required child is looked up in turn; the first missing id is reported.
   int id;
   // Any null lookup breaks to the throw after this block, and id keeps the id that was being
   // sought. If playButton alone is missing, for example, id is R.id.playButton when the exception
   // is built.
   missingId: {
     id = R.id.attachment;
     ImageView attachment = ViewBindings.findChildViewById(rootView, id);
     if (attachment == null) {
       break missingId;
     }

     id = R.id.attachmentFrame;
     FrameLayout attachmentFrame = ViewBindings.findChildViewById(rootView, id);
     if (attachmentFrame == null) {
       break missingId;
     }

     id = R.id.avatarFrame;
     FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
     if (avatarFrame == null) {
       break missingId;
     }

     id = R.id.avatarShadow;
     ImageView avatarShadow = ViewBindings.findChildViewById(rootView, id);
     if (avatarShadow == null) {
       break missingId;
     }

     id = R.id.avatarView;
     ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
     if (avatarView == null) {
       break missingId;
     }

     id = R.id.conversation_failed_status_icon;
     ImageView failedStatusIcon = ViewBindings.findChildViewById(rootView, id);
     if (failedStatusIcon == null) {
       break missingId;
     }

     id = R.id.date;
     TextView date = ViewBindings.findChildViewById(rootView, id);
     if (date == null) {
       break missingId;
     }

     id = R.id.message;
     TextView message = ViewBindings.findChildViewById(rootView, id);
     if (message == null) {
       break missingId;
     }

     id = R.id.playButton;
     ImageView playButton = ViewBindings.findChildViewById(rootView, id);
     if (playButton == null) {
       break missingId;
     }

     // This cast throws ClassCastException if the layout root is not a RelativeLayout.
     RelativeLayout conversationListItem = (RelativeLayout) rootView;

     return new WidgetMessageItemOutgoingBinding(conversationListItem, attachment,
         attachmentFrame, avatarFrame, avatarShadow, avatarView,
         failedStatusIcon, date, message, playButton, conversationListItem);
   }
   // Reached only through a break; the package:type/entry resource name tells which child was
   // missing.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
