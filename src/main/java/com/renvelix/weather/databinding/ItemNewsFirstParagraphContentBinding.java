/*
 * Gives typed access to the twelve child views of item_news_first_paragraph_content under a
 * ConstraintLayout root: four TextViews, two ShapeableImageViews, two FrameLayouts, a nested
 * ConstraintLayout, a CircularProgressIndicator, a NewsWebView and a plain View. inflate produces
 * the view tree and routes it through bind. bind checks every child in declaration order before
 * constructing the holder, so any holder it returns has all fields non-null. An absent child
 * aborts binding with a NullPointerException that carries that child's resource name.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvelix.news.web.NewsWebView;
import com.renvelix.weather.R;

public final class ItemNewsFirstParagraphContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flyMediaContainer;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View holder;

  /**
   * Found by a search beneath the root, so this is a nested ConstraintLayout and a separate object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final ShapeableImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final ShapeableImageView sourceIcon;

  @NonNull
  public final TextView sourceTitle;

  /**
   * The field name differs from the layout ID used to find it, videoPlayerView, so renaming or
   * searching must account for both names.
   */
  @NonNull
  public final NewsWebView videoPlayer;

  @NonNull
  public final FrameLayout voiceViewContainer;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they exist, so
   * direct callers must supply matching non-null views themselves.
   */
  public ItemNewsFirstParagraphContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flyMediaContainer, @NonNull View holder,
      @NonNull ConstraintLayout layoutImage, @NonNull CircularProgressIndicator loading,
      @NonNull TextView newsContent, @NonNull ShapeableImageView newsImage,
      @NonNull TextView newsTitle, @NonNull TextView publishTime,
      @NonNull ShapeableImageView sourceIcon, @NonNull TextView sourceTitle,
      @NonNull NewsWebView videoPlayer, @NonNull FrameLayout voiceViewContainer) {
    this.rootView = rootView;
    this.flyMediaContainer = flyMediaContainer;
    this.holder = holder;
    this.layoutImage = layoutImage;
    this.loading = loading;
    this.newsContent = newsContent;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.publishTime = publishTime;
    this.sourceIcon = sourceIcon;
    this.sourceTitle = sourceTitle;
    this.videoPlayer = videoPlayer;
    this.voiceViewContainer = voiceViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFirstParagraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFirstParagraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only supplies layout params; when attachToParent is true
    // the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_first_paragraph_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFirstParagraphContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break reports the first absent child in this
    // order; if both loading and news_title are missing, the message names loading because it is
    // checked fourth.
    missingId: {
      id = R.id.fly_media_container;
      FrameLayout flyMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyMediaContainer == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_image;
      ShapeableImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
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

      // The ID is videoPlayerView while the local and field are named videoPlayer.
      id = R.id.videoPlayerView;
      NewsWebView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.voice_view_container;
      FrameLayout voiceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails at this cast with a
      // ClassCastException, after all twelve lookups have already succeeded.
      return new ItemNewsFirstParagraphContentBinding((ConstraintLayout) rootView,
          flyMediaContainer, holder, layoutImage, loading, newsContent, newsImage, newsTitle,
          publishTime, sourceIcon, sourceTitle, videoPlayer, voiceViewContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its
    // package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
