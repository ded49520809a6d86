/*
 * Binds a page layout rooted at a GifPageView, holding a nested loading binding, a hint TextView,
 * a RecyclerView and a SmartRefreshLayout. bind finds gif_loading, load_failed_hint, recycler_view
 * and refreshLayout in that order, and the first one not found is named in a NullPointerException.
 * The loading child goes through GifLoadingViewBinding.bind, so its own required views are checked
 * within this same call.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renvelix.messaging.module.ui.gif.GifPageView;

public final class GifPageViewBinding implements ViewBinding {
  @NonNull
  public final GifPageView rootView;

  @NonNull
  public final GifLoadingViewBinding loadingView;

  @NonNull
  public final TextView loadFailedHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public GifPageViewBinding(@NonNull GifPageView rootView,
      @NonNull GifLoadingViewBinding loadingView, @NonNull TextView loadFailedHint,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.loadFailedHint = loadFailedHint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public GifPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_loading;
      // Kept as a plain View because GifLoadingViewBinding.bind casts it to ConstraintLayout
      // itself.
      View gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A loading view lacking gif_logo or loading_pb
      // throws with that inner id, even if later outer views are missing too.
      GifLoadingViewBinding binding_gifLoading = GifLoadingViewBinding.bind(gifLoading);

      id = R.id.load_failed_hint;
      TextView loadFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (loadFailedHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a GifPageView. Any other type throws ClassCastException here, after every
      // child was already found.
      return new GifPageViewBinding((GifPageView) rootView, binding_gifLoading, loadFailedHint,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
