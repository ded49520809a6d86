/*
 * Binds the sticker_view layout, whose root is a StickerView holding a LinearLayout, a ViewPager
 * and a TabLayout. inflate builds the tree and passes the root to bind. bind finds the three
 * children by id and also exposes the root a second time as stickerView. Any missing child stops
 * binding with a NullPointerException naming its id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.theme.sticker.StickerView;

public final class StickerViewBinding implements ViewBinding {
  @NonNull
  public final StickerView rootView;

  @NonNull
  public final LinearLayout llStickerPage;

  @NonNull
  public final ViewPager stickerPager;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabIndicator;

  public StickerViewBinding(@NonNull StickerView rootView, @NonNull LinearLayout llStickerPage,
      @NonNull ViewPager stickerPager, @NonNull StickerView stickerView,
      @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.llStickerPage = llStickerPage;
    this.stickerPager = stickerPager;
    this.stickerView = stickerView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public StickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView runs on it after
    // inflation.
    View root = inflater.inflate(R.layout.sticker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ll_sticker_page, sticker_pager, tab_indicator. The first one not found is the
    // only one named in the error.
    missingId: {
      id = R.id.ll_sticker_page;
      LinearLayout llStickerPage = ViewBindings.findChildViewById(rootView, id);
      if (llStickerPage == null) {
        break missingId;
      }

      id = R.id.sticker_pager;
      ViewPager stickerPager = ViewBindings.findChildViewById(rootView, id);
      if (stickerPager == null) {
        break missingId;
      }

      // stickerView is the root itself, not a looked-up child. It does not change id and cannot
      // break, but a root that is not a StickerView throws ClassCastException here, before
      // tab_indicator is checked.
      StickerView stickerView = (StickerView) rootView;

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // rootView and stickerView are passed as the same object.
      return new StickerViewBinding((StickerView) rootView, llStickerPage, stickerPager,
          stickerView, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
