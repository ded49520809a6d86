/*
 * Binds the summary paragraph layout, which mixes news text, a source row and an ad slot, and
 * holds eight required child views under a ConstraintLayout root. inflate builds the view and
 * passes it to bind. bind looks up each child in a fixed order and constructs the binding only
 * when all eight are present. holder and visitWebsite are typed as plain View, so only View
 * methods are available on them without a cast.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvelix.weather.R;

/** Class for binding views from item_summary_ads_style_paragraph. */
public final class ItemSummaryAdsStyleParagraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View holder;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final ShapeableImageView sourceIcon;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final View visitWebsite;

  public ItemSummaryAdsStyleParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View holder, @NonNull TextView newsContent,
      @NonNull TextView newsTitle, @NonNull TextView publishTime,
      @NonNull ShapeableImageView sourceIcon, @NonNull TextView sourceTitle,
      @NonNull View visitWebsite) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.holder = holder;
    this.newsContent = newsContent;
    this.newsTitle = newsTitle;
    this.publishTime = publishTime;
    this.sourceIcon = sourceIcon;
    this.sourceTitle = sourceTitle;
    this.visitWebsite = visitWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryAdsStyleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryAdsStyleParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below only if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_ads_style_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryAdsStyleParagraphBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; on break it names the first absent view in this order:
    // adContainer, holder, news_content, news_title, publishTime, source_icon, source_title,
    // visit_website.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.holder;
      // Typed as View, this lookup accepts any widget under that ID, so only whether it is present
      // is checked.
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.news_content;
      // The generic lookup result is cast to the declared type at this assignment; a view under
      // this ID that is not a TextView throws ClassCastException instead of the missing-view
      // error.
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.source_icon;
      ShapeableImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      id = R.id.visit_website;
      View visitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (visitWebsite == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the fields are passed in the same order the
      // constructor declares them.
      return new ItemSummaryAdsStyleParagraphBinding((ConstraintLayout) rootView, adContainer,
          holder, newsContent, newsTitle, publishTime, sourceIcon, sourceTitle, visitWebsite);
    }
    // If news_title were the first absent view, this would produce its full resource name, for
    // example ending in "id/news_title", in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
