/*
 * Holds typed references to the ShapeableImageView and two TextViews of the
 * item_news_banner_layout layout, rooted in a RelativeLayout. inflate builds the view tree without
 * letting the inflater attach it, adds it to the parent only on request, and passes it to bind.
 * bind looks up the three children in a fixed order and either returns the holder or throws with
 * the first ID it could not find.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvelix.weather.R;

public final class ItemNewsBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivNews;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvTitle;

  public ItemNewsBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivNews, @NonNull TextView tvDebug, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.tvDebug = tvDebug;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_banner_layout, parent, false);
    // parent is dereferenced on this path, so passing null together with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivNews, tvDebug, tvTitle; a null result breaks out before the constructor with
    // id still set to that view, so a layout missing only tvDebug yields a message ending in
    // id/tvDebug.
    missingId: {
      id = R.id.ivNews;
      ShapeableImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tvDebug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemNewsBannerLayoutBinding((RelativeLayout) rootView, ivNews, tvDebug, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
