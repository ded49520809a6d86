/*
 * Binds a search layout rooted at a GifSearchView, holding a hint TextView, an EditText, a close
 * ImageView, a LinearLayout, a ProgressBar and a RecyclerView. inflate builds the tree and bind
 * resolves the six children in a fixed order inside a labeled block. The first child not found
 * stops the search, and its id becomes the resource name in a NullPointerException. A binding that
 * is returned therefore has every field set.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.GifSearchView;

public final class GifSearchViewBinding implements ViewBinding {
  @NonNull
  public final GifSearchView rootView;

  @NonNull
  public final TextView emptySearchHint;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public GifSearchViewBinding(@NonNull GifSearchView rootView, @NonNull TextView emptySearchHint,
      @NonNull EditText searchEditText, @NonNull ImageView closeIcon,
      @NonNull LinearLayout searchLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptySearchHint = emptySearchHint;
    this.searchEditText = searchEditText;
    this.closeIcon = closeIcon;
    this.searchLayout = searchLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public GifSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.gif_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. For example, if et_gif_search and iv_close are both
      // missing, only et_gif_search is named, because the block exits at the first null.
      id = R.id.empty_gif_search_hint;
      TextView emptySearchHint = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchHint == null) {
        break missingId;
      }

      id = R.id.et_gif_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // GifLoadingViewBinding reads this same id as a LottieAnimationView, but each search stays
      // under its own root. A view of another type here throws ClassCastException at this
      // assignment instead of the missing-id error.
      id = R.id.loading_pb;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only after all six children were
      // found.
      return new GifSearchViewBinding((GifSearchView) rootView, emptySearchHint, searchEditText,
          closeIcon, searchLayout, loadingProgressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
