/*
 * Wraps one inflated notification-guide item and holds typed references to its five required child
 * views, so callers read fields instead of repeating lookups. Either inflate overload turns the
 * layout resource into a view and hands it to bind. bind finds each child, stops at the first one
 * that is absent, and otherwise builds the instance. bind can also be called directly on a view
 * inflated elsewhere. All references are set once in the constructor, and getRoot returns the
 * RelativeLayout root.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/** Class for binding views from item_news_notification_guide_layout. */
public final class ItemNewsNotificationGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout residentLayout;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvNewsText;

  public ItemNewsNotificationGuideLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newsImage, @NonNull ImageView refreshIcon,
      @NonNull LinearLayout residentLayout, @NonNull TextView tvEnable,
      @NonNull TextView tvNewsText) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.refreshIcon = refreshIcon;
    this.residentLayout = residentLayout;
    this.tvEnable = tvEnable;
    this.tvNewsText = tvNewsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNotificationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNotificationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, and false stops the
    // inflater from attaching it; attaching happens on the next lines, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_news_notification_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNotificationGuideLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on leaving the labeled block, it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      // Lookups search below rootView in field order and stop at the first absent view; if both
      // tvEnable and tv_news_text are absent, the error names only tvEnable.
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.residentLayout;
      LinearLayout residentLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentLayout == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_news_text;
      TextView tvNewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemNewsNotificationGuideLayoutBinding((RelativeLayout) rootView, newsImage,
          refreshIcon, residentLayout, tvEnable, tvNewsText);
    }
    // getResourceName turns the numeric ID into its readable "package:type/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
