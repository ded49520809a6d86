/*
 * Binds a FrameLayout-rooted layout that must contain an ImageView and a TextView, and exposes
 * both as typed fields. inflate creates the view tree and hands it to bind, which resolves
 * symbol_img and then symbol_tv and throws if either is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class AllAppsSymbolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView symbolImg;

  @NonNull
  public final TextView symbolTv;

  private AllAppsSymbolBinding(@NonNull FrameLayout rootView, @NonNull ImageView symbolImg,
      @NonNull TextView symbolTv) {
    this.rootView = rootView;
    this.symbolImg = symbolImg;
    this.symbolTv = symbolTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsSymbolBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, then the text; when both are missing, only symbol_img is
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.symbol_img;
      ImageView symbolImg = ViewBindings.findChildViewById(rootView, id);
      if (symbolImg == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root that is not a FrameLayout raises ClassCastException.
      return new AllAppsSymbolBinding((FrameLayout) rootView, symbolImg, symbolTv);
    }
    // getResourceName turns the failed integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
