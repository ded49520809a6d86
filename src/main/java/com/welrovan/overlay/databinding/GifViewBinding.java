/*
 * Binds a layout rooted at a GifView holding a search ImageView, a TabLayout and a ViewPager. bind
 * casts the root first and keeps it as both rootView and contentView, which are the same object.
 * It then finds search_iv, tab_indicator and viewpager in that order. The first missing child is
 * reported by resource name in a NullPointerException, and no partial binding is returned.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.GifView;

public final class GifViewBinding implements ViewBinding {
  @NonNull
  public final GifView rootView;

  @NonNull
  public final GifView contentView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  public GifViewBinding(@NonNull GifView rootView, @NonNull GifView contentView,
      @NonNull ImageView searchIcon, @NonNull TabLayout tabIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.searchIcon = searchIcon;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public GifView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gif_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. Unlike the other bindings, a root of another type throws
    // ClassCastException here even when children are also missing.
    final GifView contentView = (GifView) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = R.id.search_iv;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // contentView is the already cast root, so passing it beside rootView gives two fields on
      // one object.
      return new GifViewBinding((GifView) rootView, contentView, searchIcon, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
