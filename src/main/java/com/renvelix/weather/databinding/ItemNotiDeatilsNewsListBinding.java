/*
 * Binds a news-list card: inflate builds the card, and bind collects the media icon, media title,
 * image, title and publish-time views from inside it. The container field is the root card itself,
 * not a looked-up child, so rootView and container refer to the same object. Lookups run in a
 * fixed order. The first absent view ends binding with a NullPointerException that names its
 * resource ID.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvelix.weather.R;

/** Class for binding views from item_noti_deatils_news_list. */
public final class ItemNotiDeatilsNewsListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ShapeableImageView mediaIcon;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ShapeableImageView newImg;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView publishTime;

  public ItemNotiDeatilsNewsListBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ShapeableImageView mediaIcon, @NonNull TextView mediaTitle,
      @NonNull ShapeableImageView newImg, @NonNull TextView newTitle,
      @NonNull TextView publishTime) {
    this.rootView = rootView;
    this.container = container;
    this.mediaIcon = mediaIcon;
    this.mediaTitle = mediaTitle;
    this.newImg = newImg;
    this.newTitle = newTitle;
    this.publishTime = publishTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiDeatilsNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiDeatilsNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_noti_deatils_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiDeatilsNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so container needs no null check; a root that
      // is not a CardView throws ClassCastException before any child lookup runs.
      CardView container = (CardView) rootView;

      // id tracks the view being looked up; if newImg and publishTime are both absent, the break
      // leaves id at R.id.newImg, and only that name appears in the message.
      id = R.id.mediaIcon;
      ShapeableImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.newImg;
      ShapeableImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.newTitle;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container.
      return new ItemNotiDeatilsNewsListBinding((CardView) rootView, container, mediaIcon,
          mediaTitle, newImg, newTitle, publishTime);
    }
    // The resource name of the first view not found becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
