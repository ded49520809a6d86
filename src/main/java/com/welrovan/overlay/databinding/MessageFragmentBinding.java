/*
 * Holds typed references to every view of the message_fragment layout so callers can reach them
 * without repeated ID lookups. Both inflate overloads end in bind, which resolves each child by ID
 * and hands the results to the constructor; bind can also be called directly on a root that is
 * already inflated. Every reference is final and set once, so the binding reflects the view tree
 * at bind time. One child, the empty-conversations area, is held as its own nested binding rather
 * than as a plain view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welrovan.overlay.R;

public final class MessageFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final LinearLayoutCompat defaultSmsBanner;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDefaultClose;

  @NonNull
  public final ImageView ivExitSelectionMode;

  @NonNull
  public final ImageView ivNotificationBanner;

  @NonNull
  public final ImageView ivNotificationClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineNotification;

  /**
   * Found through the platform ID android.R.id.list, not an app-defined ID, as the lookup in bind
   * shows.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView newsRefresh;

  @NonNull
  public final ConstraintLayout newsViewGroup;

  /**
   * Nested binding for the included empty-state layout; its children are reached through this
   * object, not through a raw view.
   */
  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  @NonNull
  public final RelativeLayout notificationBannerLayout;

  @NonNull
  public final ConstraintLayout searchBoxLayout;

  @NonNull
  public final ExtendedFloatingActionButton startNewConversationButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvConversationEdit;

  @NonNull
  public final TextView tvDefaultDesc;

  @NonNull
  public final TextView tvDefaultTitle;

  @NonNull
  public final TextView tvNotificationBanner;

  @NonNull
  public final TextView tvNotificationBannerOpen;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Stores each argument as given without checking it; bind is the path that ensures every
   * argument was actually found, so calling this directly skips that validation.
   */
  public MessageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull LinearLayoutCompat defaultSmsBanner, @NonNull ImageView ivDefault,
      @NonNull ImageView ivDefaultClose, @NonNull ImageView ivExitSelectionMode,
      @NonNull ImageView ivNotificationBanner, @NonNull ImageView ivNotificationClose,
      @NonNull ImageView ivSearch, @NonNull View lineNotification, @NonNull RecyclerView list,
      @NonNull TextView newsContent, @NonNull ImageView newsIcon, @NonNull ImageView newsImage,
      @NonNull ImageView newsRefresh, @NonNull ConstraintLayout newsViewGroup,
      @NonNull ListEmptyViewBinding noConversationsView,
      @NonNull RelativeLayout notificationBannerLayout, @NonNull ConstraintLayout searchBoxLayout,
      @NonNull ExtendedFloatingActionButton startNewConversationButton, @NonNull TextView title,
      @NonNull RelativeLayout titleView, @NonNull TextView tvConversationEdit,
      @NonNull TextView tvDefaultDesc, @NonNull TextView tvDefaultTitle,
      @NonNull TextView tvNotificationBanner, @NonNull TextView tvNotificationBannerOpen,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.defaultSmsBanner = defaultSmsBanner;
    this.ivDefault = ivDefault;
    this.ivDefaultClose = ivDefaultClose;
    this.ivExitSelectionMode = ivExitSelectionMode;
    this.ivNotificationBanner = ivNotificationBanner;
    this.ivNotificationClose = ivNotificationClose;
    this.ivSearch = ivSearch;
    this.lineNotification = lineNotification;
    this.list = list;
    this.newsContent = newsContent;
    this.newsIcon = newsIcon;
    this.newsImage = newsImage;
    this.newsRefresh = newsRefresh;
    this.newsViewGroup = newsViewGroup;
    this.noConversationsView = noConversationsView;
    this.notificationBannerLayout = notificationBannerLayout;
    this.searchBoxLayout = searchBoxLayout;
    this.startNewConversationButton = startNewConversationButton;
    this.title = title;
    this.titleView = titleView;
    this.tvConversationEdit = tvConversationEdit;
    this.tvDefaultDesc = tvDefaultDesc;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvNotificationBanner = tvNotificationBanner;
    this.tvNotificationBannerOpen = tvNotificationBannerOpen;
    this.tvSearchHint = tvSearchHint;
  }

  /**
   * Covariant override: the return type is narrowed from View to ConstraintLayout, matching the
   * rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root's layout parameters are not resolved against any
   * container and the caller must add the view itself.
   */
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root; passing true would return parent instead, which bind could
    // not use.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first one that is absent ends the search with
   * an exception; a root that is not a ConstraintLayout fails with ClassCastException, but only
   * after every child lookup has succeeded.
   */
  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    // Every successful path returns from inside this labelled block, so reaching the code after it
    // means some lookup failed, and id still holds that lookup's ID.
    missingId: {
      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.default_sms_banner;
      LinearLayoutCompat defaultSmsBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultSmsBanner == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_default_close;
      ImageView ivDefaultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultClose == null) {
        break missingId;
      }

      id = R.id.iv_exit_selection_mode;
      ImageView ivExitSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (ivExitSelectionMode == null) {
        break missingId;
      }

      id = R.id.iv_notification_banner;
      ImageView ivNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBanner == null) {
        break missingId;
      }

      id = R.id.iv_notification_close;
      ImageView ivNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line_notification;
      View lineNotification = ViewBindings.findChildViewById(rootView, id);
      if (lineNotification == null) {
        break missingId;
      }

      // This is the platform list ID, so the layout must use that ID for the RecyclerView or this
      // lookup fails.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_icon;
      ImageView newsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_refresh;
      ImageView newsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRefresh == null) {
        break missingId;
      }

      id = R.id.newsViewGroup;
      ConstraintLayout newsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsViewGroup == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so its presence can be checked like the
      // other children.
      id = R.id.no_conversations_view;
      View noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }
      // Only the wrapped binding is passed to the constructor; the raw view found above is not
      // kept.
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      id = R.id.rl_notification_banner;
      RelativeLayout notificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      ConstraintLayout searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.start_new_conversation_button;
      ExtendedFloatingActionButton startNewConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNewConversationButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_conversation_edit;
      TextView tvConversationEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationEdit == null) {
        break missingId;
      }

      id = R.id.tv_default_desc;
      TextView tvDefaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_default_title;
      TextView tvDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_banner;
      TextView tvNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBanner == null) {
        break missingId;
      }

      id = R.id.tv_notification_banner_open;
      TextView tvNotificationBannerOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBannerOpen == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new MessageFragmentBinding((ConstraintLayout) rootView, bgSearch, defaultSmsBanner,
          ivDefault, ivDefaultClose, ivExitSelectionMode, ivNotificationBanner, ivNotificationClose,
          ivSearch, lineNotification, list, newsContent, newsIcon, newsImage, newsRefresh,
          newsViewGroup, binding_noConversationsView, notificationBannerLayout, searchBoxLayout,
          startNewConversationButton, title, titleView, tvConversationEdit, tvDefaultDesc,
          tvDefaultTitle, tvNotificationBanner, tvNotificationBannerOpen, tvSearchHint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // title is reported by its title entry rather than by a bare number; because the search stops
    // at the first failure, if both list and title are absent only list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
