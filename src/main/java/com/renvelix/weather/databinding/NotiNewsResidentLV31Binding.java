/*
 * Gives typed access to the views of layout noti_news_resident_l_v31: a RelativeLayout root with
 * three ImageViews, a ProgressBar, a LinearLayout and a TextView. inflate builds the hierarchy and
 * passes its root to bind, which resolves each id and then calls the constructor. Every field of a
 * returned instance is non-null. A missing id stops construction with a NullPointerException that
 * names the resource.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class NotiNewsResidentLV31Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivNewsImg;

  /**
   * Holds a ProgressBar, not an image view, despite the iv prefix shared with the ImageView
   * fields.
   */
  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvNewsText;

  public NotiNewsResidentLV31Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeed,
      @NonNull ImageView ivNewsImg, @NonNull ProgressBar ivProgress, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvNewsText) {
    this.rootView = rootView;
    this.ivFeed = ivFeed;
    this.ivNewsImg = ivNewsImg;
    this.ivProgress = ivProgress;
    this.ivRefresh = ivRefresh;
    this.titleContainer = titleContainer;
    this.tvNewsText = tvNewsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiNewsResidentLV31Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiNewsResidentLV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a parent only supplies the layout params type, and adding is
    // done below.
    View root = inflater.inflate(R.layout.noti_news_resident_l_v31, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiNewsResidentLV31Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_feed, iv_news_img, iv_progress, iv_refresh, title_container, tv_news_text; if
    // iv_feed is found but iv_news_img is not, the break leaves id at R.id.iv_news_img.
    missingId: {
      id = R.id.iv_feed;
      ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_news_img;
      ImageView ivNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_news_text;
      TextView tvNewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new NotiNewsResidentLV31Binding((RelativeLayout) rootView, ivFeed, ivNewsImg,
          ivProgress, ivRefresh, titleContainer, tvNewsText);
    }
    // The numeric id is resolved to its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
