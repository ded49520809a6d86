/*
 * Binds the views of item_news_list_layout: a ConstraintLayout root plus two ShapeableImageViews
 * and three TextViews. inflate creates the tree and routes it through bind, which reuses the root
 * as container and then looks up the five children in order. The holder is built only when all
 * five are present. A missing child stops the lookups and raises a NullPointerException naming
 * that child.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvelix.weather.R;

public final class ItemNewsListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, so changes made through either field act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout container;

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

  public ItemNewsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView mediaIcon,
      @NonNull TextView mediaTitle, @NonNull ShapeableImageView newImg, @NonNull TextView newTitle,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns the new root; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container comes from the root itself rather than from ViewBindings.findChildViewById,
      // which searches only below the given view; the cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here id tracks each lookup, so when mediaIcon and mediaTitle exist but newImg does
      // not, the exception reports id/newImg and the last two lookups are skipped.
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

      return new ItemNewsListLayoutBinding((ConstraintLayout) rootView, container, mediaIcon,
          mediaTitle, newImg, newTitle, publishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
