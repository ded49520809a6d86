/*
 * Turns a conversation row layout into a set of typed view references. inflate creates the tree
 * from conversation_list_item_view without attaching it, then calls bind. bind looks up
 * twenty-nine children by id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException carrying that id's resource name. The constructor is called only when every
 * lookup succeeds, so a binding returned by bind has every field set. The root itself must be a
 * ConversationListItemView, which bind enforces with a cast.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListItemView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

public final class ConversationListItemViewBinding implements ViewBinding {
  /**
   * Root of the row. bind casts its argument to ConversationListItemView, so passing a root of any
   * other class throws ClassCastException.
   */
  @NonNull
  public final ConversationListItemView rootView;

  /**
   * Barriers are looked up and required just like visible children; a layout lacking any one of
   * the three makes bind throw.
   */
  @NonNull
  public final Barrier barrierAvatarBottom;

  @NonNull
  public final Barrier barrierAvatarEnd;

  @NonNull
  public final Barrier barrierAvatarTop;

  @NonNull
  public final ImageView conversationDraftIcon;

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
  public final TextView conversationTimestamp;

  @NonNull
  public final ImageView crossSwipeArchiveIcon;

  /**
   * Typed only as View, so any view class under this id satisfies bind. For the typed fields, a
   * view of a mismatched class fails the assignment with ClassCastException.
   */
  @NonNull
  public final View crossSwipeColorBg;

  @NonNull
  public final TextView draftMessage;

  /**
   * Same ContactIconView type as conversationIcon but found under a separate id; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final ContactIconView imConversationIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSwipeBlock;

  @NonNull
  public final ImageView ivSwipeDelete;

  @NonNull
  public final ImageView ivSwipePin;

  @NonNull
  public final ImageView ivSwipePrivate;

  @NonNull
  public final ImageView ivUpState;

  /**
   * Typed ConstraintLayout here, while the select-row binding reads the same R.id.main as a
   * FrameLayout, so the required class depends on which layout is bound.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final Barrier snippetInputtingBarrier;

  @NonNull
  public final Space spacerAvatar;

  @NonNull
  public final LinearLayout swipeableContainer;

  @NonNull
  public final LinearLayout swipeableContent;

  @NonNull
  public final TextView tvUnReadCount;

  @NonNull
  public final LottieAnimationView vInputting;

  @NonNull
  public final ImageView workProfileIcon;

  /**
   * Stores the references as given, with no null checks. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ConversationListItemViewBinding(@NonNull ConversationListItemView rootView,
      @NonNull Barrier barrierAvatarBottom, @NonNull Barrier barrierAvatarEnd,
      @NonNull Barrier barrierAvatarTop, @NonNull ImageView conversationDraftIcon,
      @NonNull ImageView conversationFailedStatusIcon, @NonNull ContactIconView conversationIcon,
      @NonNull TextView conversationName, @NonNull ImageView conversationNotificationBell,
      @NonNull EmojiconTextView conversationSnippet, @NonNull TextView conversationTimestamp,
      @NonNull ImageView crossSwipeArchiveIcon, @NonNull View crossSwipeColorBg,
      @NonNull TextView draftMessage, @NonNull ContactIconView imConversationIcon,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSwipeBlock, @NonNull ImageView ivSwipeDelete,
      @NonNull ImageView ivSwipePin, @NonNull ImageView ivSwipePrivate, @NonNull ImageView ivUpState,
      @NonNull ConstraintLayout main, @NonNull LinearLayout menuView,
      @NonNull Barrier snippetInputtingBarrier, @NonNull Space spacerAvatar,
      @NonNull LinearLayout swipeableContainer, @NonNull LinearLayout swipeableContent,
      @NonNull TextView tvUnReadCount, @NonNull LottieAnimationView vInputting,
      @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.barrierAvatarBottom = barrierAvatarBottom;
    this.barrierAvatarEnd = barrierAvatarEnd;
    this.barrierAvatarTop = barrierAvatarTop;
    this.conversationDraftIcon = conversationDraftIcon;
    this.conversationFailedStatusIcon = conversationFailedStatusIcon;
    this.conversationIcon = conversationIcon;
    this.conversationName = conversationName;
    this.conversationNotificationBell = conversationNotificationBell;
    this.conversationSnippet = conversationSnippet;
    this.conversationTimestamp = conversationTimestamp;
    this.crossSwipeArchiveIcon = crossSwipeArchiveIcon;
    this.crossSwipeColorBg = crossSwipeColorBg;
    this.draftMessage = draftMessage;
    this.imConversationIcon = imConversationIcon;
    this.ivSelect = ivSelect;
    this.ivSwipeBlock = ivSwipeBlock;
    this.ivSwipeDelete = ivSwipeDelete;
    this.ivSwipePin = ivSwipePin;
    this.ivSwipePrivate = ivSwipePrivate;
    this.ivUpState = ivUpState;
    this.main = main;
    this.menuView = menuView;
    this.snippetInputtingBarrier = snippetInputtingBarrier;
    this.spacerAvatar = spacerAvatar;
    this.swipeableContainer = swipeableContainer;
    this.swipeableContent = swipeableContent;
    this.tvUnReadCount = tvUnReadCount;
    this.vInputting = vInputting;
    this.workProfileIcon = workProfileIcon;
  }

  @Override
  @NonNull
  public ConversationListItemView getRoot() {
    // Returns the row view itself, already typed as ConversationListItemView so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflater ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, and attaching happens manually afterwards; parent still
    // supplies layout params. A true attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.conversation_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ConversationListItemViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies which view was absent.
    int id;
    // Each lookup searches the root's children, not the root itself, and breaks out of this
    // labelled block on null. The block ends in a return, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.barrier_avatar_bottom;
      Barrier barrierAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarBottom == null) {
        break missingId;
      }

      id = R.id.barrier_avatar_end;
      Barrier barrierAvatarEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarEnd == null) {
        break missingId;
      }

      id = R.id.barrier_avatar_top;
      Barrier barrierAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarTop == null) {
        break missingId;
      }

      id = R.id.conversation_draft_icon;
      ImageView conversationDraftIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationDraftIcon == null) {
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

      id = R.id.conversation_timestamp;
      TextView conversationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (conversationTimestamp == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if both crossSwipeArchiveIcon and
      // main are missing, the message names crossSwipeArchiveIcon because it is tried first.
      id = R.id.crossSwipeArchiveIcon;
      ImageView crossSwipeArchiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeArchiveIcon == null) {
        break missingId;
      }

      id = R.id.crossSwipeColorBg;
      View crossSwipeColorBg = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeColorBg == null) {
        break missingId;
      }

      id = R.id.draft_message;
      TextView draftMessage = ViewBindings.findChildViewById(rootView, id);
      if (draftMessage == null) {
        break missingId;
      }

      id = R.id.im_conversation_icon;
      ContactIconView imConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imConversationIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_swipe_block;
      ImageView ivSwipeBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeBlock == null) {
        break missingId;
      }

      id = R.id.iv_swipe_delete;
      ImageView ivSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeDelete == null) {
        break missingId;
      }

      id = R.id.iv_swipe_pin;
      ImageView ivSwipePin = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipePin == null) {
        break missingId;
      }

      id = R.id.iv_swipe_private;
      ImageView ivSwipePrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipePrivate == null) {
        break missingId;
      }

      id = R.id.iv_up_state;
      ImageView ivUpState = ViewBindings.findChildViewById(rootView, id);
      if (ivUpState == null) {
        break missingId;
      }

      // The assignment casts to ConstraintLayout. A view of another class under this id throws
      // ClassCastException here rather than taking the missing-id path.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menu_view;
      LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.snippet_inputting_barrier;
      Barrier snippetInputtingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (snippetInputtingBarrier == null) {
        break missingId;
      }

      id = R.id.spacer_avatar;
      Space spacerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (spacerAvatar == null) {
        break missingId;
      }

      id = R.id.swipeableContainer;
      LinearLayout swipeableContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContainer == null) {
        break missingId;
      }

      id = R.id.swipeableContent;
      LinearLayout swipeableContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContent == null) {
        break missingId;
      }

      id = R.id.tv_un_read_count;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      id = R.id.v_inputting;
      LottieAnimationView vInputting = ViewBindings.findChildViewById(rootView, id);
      if (vInputting == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-nine children were found.
      id = R.id.work_profile_icon;
      ImageView workProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (workProfileIcon == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root class is reported only when every
      // child exists. With any child missing, the NullPointerException is thrown instead.
      return new ConversationListItemViewBinding((ConversationListItemView) rootView,
          barrierAvatarBottom, barrierAvatarEnd, barrierAvatarTop, conversationDraftIcon,
          conversationFailedStatusIcon, conversationIcon, conversationName, conversationNotificationBell,
          conversationSnippet, conversationTimestamp, crossSwipeArchiveIcon, crossSwipeColorBg,
          draftMessage, imConversationIcon, ivSelect, ivSwipeBlock, ivSwipeDelete, ivSwipePin,
          ivSwipePrivate, ivUpState, main, menuView, snippetInputtingBarrier, spacerAvatar,
          swipeableContainer, swipeableContent, tvUnReadCount, vInputting, workProfileIcon);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/v_inputting when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, not a binding-specific type, so callers that
    // handle missing views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
