/*
 * Binds the conversation fragment's layout to typed fields. These cover the blocked-contact
 * panels, menu bar, message list, compose area, SIM selector, swipe panel and two view stubs. The
 * inflate overloads create the tree and pass it to bind. bind looks up sixteen children by id in a
 * fixed order. Two of those children are bound further through their own binding classes, and the
 * result is stored as a nested binding. The first missing id stops the lookups and is reported
 * through a NullPointerException, so a returned binding has every field set.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.conversation.list.ConversationBottomMenuBar;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView blockUndo;

  @NonNull public final RelativeLayout blockedDialogRl;

  @NonNull public final RelativeLayout blockedTitleRl;

  @NonNull public final TextView blockedTv;

  @NonNull public final ConversationBottomMenuBar bottomMenuBar;

  @NonNull public final ImageView closeBtn;

  @NonNull public final RelativeLayout contactUnblockedRl;

  @NonNull public final View conversationComposeDivider;

  @NonNull public final ImageView conversationComposeScrollDown;

  /**
   * A ViewStub is only in the hierarchy until it is inflated, when it replaces itself. This field
   * keeps the stub reference, so a view inflated from it must be obtained from the inflate call.
   */
  @NonNull public final ViewStub gifSearchView;

  @NonNull public final ContactIconView icon;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a view: bind passes the child found under message_compose_view_container
   * to ComposeMessageViewBinding.bind and stores that result.
   */
  @NonNull public final ComposeMessageViewBinding messageComposeViewContainer;

  /**
   * Also a nested binding, built by SimSelectorViewBinding.bind from the child with id
   * sim_selector.
   */
  @NonNull public final SimSelectorViewBinding simSelector;

  @NonNull public final ViewStub stubBackupGuidance;

  @NonNull public final SwipePanel swipePanel;

  @NonNull public final TextView unblockMessage;

  public ConversationFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView blockUndo,
      @NonNull RelativeLayout blockedDialogRl, @NonNull RelativeLayout blockedTitleRl,
      @NonNull TextView blockedTv, @NonNull ConversationBottomMenuBar bottomMenuBar,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout contactUnblockedRl,
      @NonNull View conversationComposeDivider,
      @NonNull ImageView conversationComposeScrollDown, @NonNull ViewStub gifSearchView,
      @NonNull ContactIconView icon, @NonNull RecyclerView recyclerView,
      @NonNull ComposeMessageViewBinding messageComposeViewContainer,
      @NonNull SimSelectorViewBinding simSelector, @NonNull ViewStub stubBackupGuidance,
      @NonNull SwipePanel swipePanel, @NonNull TextView unblockMessage) {
    this.rootView = rootView;
    this.blockUndo = blockUndo;
    this.blockedDialogRl = blockedDialogRl;
    this.blockedTitleRl = blockedTitleRl;
    this.blockedTv = blockedTv;
    this.bottomMenuBar = bottomMenuBar;
    this.closeBtn = closeBtn;
    this.contactUnblockedRl = contactUnblockedRl;
    this.conversationComposeDivider = conversationComposeDivider;
    this.conversationComposeScrollDown = conversationComposeScrollDown;
    this.gifSearchView = gifSearchView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.messageComposeViewContainer = messageComposeViewContainer;
    this.simSelector = simSelector;
    this.stubBackupGuidance = stubBackupGuidance;
    this.swipePanel = swipePanel;
    this.unblockMessage = unblockMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root while still letting parent provide
    // layout parameters. Attaching happens below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first null. If both close_btn and icon are
    // missing, only close_btn is named in the exception.
    missingId: {
      id = R.id.block_undo;
      TextView blockUndo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockUndo == null) {
        break missingId;
      }

      id = R.id.blocked_dialog_rl;
      RelativeLayout blockedDialogRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockedDialogRl == null) {
        break missingId;
      }

      id = R.id.blocked_title_rl;
      RelativeLayout blockedTitleRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockedTitleRl == null) {
        break missingId;
      }

      id = R.id.blocked_tv;
      TextView blockedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockedTv == null) {
        break missingId;
      }

      id = R.id.bottomMenuBar;
      ConversationBottomMenuBar bottomMenuBar =
          (ConversationBottomMenuBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_unblocked_rl;
      RelativeLayout contactUnblockedRl =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactUnblockedRl == null) {
        break missingId;
      }

      id = R.id.conversation_compose_divider;
      View conversationComposeDivider = ViewBindings.findChildViewById(rootView, id);
      if (conversationComposeDivider == null) {
        break missingId;
      }

      id = R.id.conversation_compose_scroll_down;
      ImageView conversationComposeScrollDown =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conversationComposeScrollDown == null) {
        break missingId;
      }

      id = R.id.gif_search_view;
      // Finding both stubs requires bind to run before either stub is inflated. Afterwards the
      // stub is no longer in the tree, this lookup returns null, and bind throws.
      ViewStub gifSearchView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (gifSearchView == null) {
        break missingId;
      }

      id = R.id.icon;
      ContactIconView icon = (ContactIconView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The message list uses the framework id android.R.id.list, so a missing list is reported
      // under the android namespace.
      id = android.R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.message_compose_view_container;
      // This local is the raw child view, kept as View because only the nested binding needs its
      // type. It shares the field's name but is not what the field stores.
      View messageComposeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageComposeViewContainer == null) {
        break missingId;
      }
      // The child is bound here, straight after its own null check, so any failure inside
      // ComposeMessageViewBinding.bind surfaces before the remaining lookups run.
      ComposeMessageViewBinding binding_messageComposeViewContainer = ComposeMessageViewBinding.bind(messageComposeViewContainer);

      id = R.id.sim_selector;
      View simSelector = ViewBindings.findChildViewById(rootView, id);
      if (simSelector == null) {
        break missingId;
      }
      // As with the compose area, the SIM selector child is turned into its own binding before the
      // lookups continue.
      SimSelectorViewBinding binding_simSelector = SimSelectorViewBinding.bind(simSelector);

      id = R.id.stub_backup_guidance;
      ViewStub stubBackupGuidance = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubBackupGuidance == null) {
        break missingId;
      }

      id = R.id.swipePanel;
      SwipePanel swipePanel = (SwipePanel) ViewBindings.findChildViewById(rootView, id);
      if (swipePanel == null) {
        break missingId;
      }

      id = R.id.unblock_message;
      TextView unblockMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unblockMessage == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all sixteen children are found.
      return new ConversationFragmentBinding((LinearLayout) rootView, blockUndo, blockedDialogRl,
          blockedTitleRl, blockedTv, bottomMenuBar, closeBtn, contactUnblockedRl,
          conversationComposeDivider, conversationComposeScrollDown, gifSearchView, icon,
          recyclerView, binding_messageComposeViewContainer, binding_simSelector,
          stubBackupGuidance, swipePanel, unblockMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
