/*
 * Holds typed references to the views of the conversation list row so callers can reach them
 * without repeated id lookups. Either inflate overload builds the row from
 * widget_conversation_list_item and passes its root to bind. bind finds each required child by id,
 * then either returns a filled instance or throws naming the first id it could not find. The root
 * RelativeLayout is stored twice, as rootView and conversationListItem, so both fields refer to
 * one object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class WidgetConversationListItemBinding implements ViewBinding {
 /**
  * The inflated row itself; getRoot returns it, and it is the same object as conversationListItem.
  */
 @NonNull
 public final RelativeLayout rootView;

 @NonNull
 public final FrameLayout avatarFrame;

 @NonNull
 public final ImageView avatarView;

 /**
  * Not found by id: bind fills it with the root view cast to RelativeLayout, so it always equals
  * rootView.
  */
 @NonNull
 public final RelativeLayout conversationListItem;

 /**
  * Found under the id conversation_failed_status_icon, whose name differs from this field's.
  */
 @NonNull
 public final ImageView failedStatusIcon;

 /**
  * Found under the id conversation_notification_bell.
  */
 @NonNull
 public final ImageView notificationBell;

 @NonNull
 public final TextView date;

 @NonNull
 public final LinearLayout errorBlock;

 @NonNull
 public final TextView errorSnippet;

 @NonNull
 public final TextView errorText;

 @NonNull
 public final TextView from;

 @NonNull
 public final TextView snippet;

 /**
  * The root comes first and again last; bind passes one RelativeLayout for both, and the
  * constructor itself checks none of its arguments.
  */
 public WidgetConversationListItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout avatarFrame,
     @NonNull ImageView avatarView, @NonNull ImageView failedStatusIcon,
     @NonNull ImageView notificationBell, @NonNull TextView date,
     @NonNull LinearLayout errorBlock, @NonNull TextView errorSnippet, @NonNull TextView errorText,
     @NonNull TextView from, @NonNull TextView snippet, @NonNull RelativeLayout conversationListItem) {
   this.rootView = rootView;
   this.avatarFrame = avatarFrame;
   this.avatarView = avatarView;
   this.conversationListItem = conversationListItem;
   this.failedStatusIcon = failedStatusIcon;
   this.notificationBell = notificationBell;
   this.date = date;
   this.errorBlock = errorBlock;
   this.errorSnippet = errorSnippet;
   this.errorText = errorText;
   this.from = from;
   this.snippet = snippet;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static WidgetConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is passed only so the inflater can build layout parameters that suit it. Attaching
   // stays false here and is done by addView below, so a caller passing true must also pass a
   // non-null parent.
   View root = inflater.inflate(R.layout.widget_conversation_list_item, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static WidgetConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent, the root gets no container-specific layout parameters and is left unattached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static WidgetConversationListItemBinding bind(@NonNull View rootView) {
   // Each required child is looked up in turn; the first missing id is reported.
   int id;
   // A failed lookup uses break to jump straight past the return to the throw, while id still
   // holds the id that failed. For example, if avatarFrame is found but avatarView is not, id is
   // R.id.avatarView when the message is built.
   missingId: {
     id = R.id.avatarFrame;
     FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
     if (avatarFrame == null) {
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

     id = R.id.conversation_notification_bell;
     ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
     if (notificationBell == null) {
       break missingId;
     }

     id = R.id.date;
     TextView date = ViewBindings.findChildViewById(rootView, id);
     if (date == null) {
       break missingId;
     }

     id = R.id.errorBlock;
     LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
     if (errorBlock == null) {
       break missingId;
     }

     id = R.id.errorSnippet;
     TextView errorSnippet = ViewBindings.findChildViewById(rootView, id);
     if (errorSnippet == null) {
       break missingId;
     }

     id = R.id.errorText;
     TextView errorText = ViewBindings.findChildViewById(rootView, id);
     if (errorText == null) {
       break missingId;
     }

     id = R.id.from;
     TextView from = ViewBindings.findChildViewById(rootView, id);
     if (from == null) {
       break missingId;
     }

     id = R.id.snippet;
     TextView snippet = ViewBindings.findChildViewById(rootView, id);
     if (snippet == null) {
       break missingId;
     }

     // This cast throws ClassCastException if the layout root is not a RelativeLayout; none of the
     // lookups above checks the root's type.
     RelativeLayout conversationListItem = (RelativeLayout) rootView;

     return new WidgetConversationListItemBinding(conversationListItem, avatarFrame, avatarView,
         failedStatusIcon, notificationBell, date, errorBlock, errorSnippet,
         errorText, from, snippet, conversationListItem);
   }
   // Reached only through a break. The full resource name, in package:type/entry form, makes the
   // message name the missing view.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
