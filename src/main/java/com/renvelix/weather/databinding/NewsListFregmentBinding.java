/*
 * Gives typed access to the views of layout news_list_fregment: a ConstraintLayout root holding a
 * plain View, an ImageView, a LinearLayout, a SmartRefreshLayout, a RecyclerView and two
 * TextViews. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or by calling bind on an existing root. bind checks the seven ids in a
 * fixed order and builds the object only if all are found. On the first missing id it throws a
 * NullPointerException that carries the resource name.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renvelix.weather.R;

public final class NewsListFregmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries R.id.holder.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout networkError;

  /**
   * The generic lookup result is cast on assignment, so a view of another type under this id
   * throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewList;

  @NonNull
  public final TextView toolBar;

  @NonNull
  public final TextView tvRetry;

  public NewsListFregmentBinding(@NonNull ConstraintLayout rootView, @NonNull View holder,
      @NonNull ImageView ivToTop, @NonNull LinearLayout networkError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNewList,
      @NonNull TextView toolBar, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.holder = holder;
    this.ivToTop = ivToTop;
    this.networkError = networkError;
    this.refreshLayout = refreshLayout;
    this.rvNewList = rvNewList;
    this.toolBar = toolBar;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListFregmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListFregmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for layout params and
    // never adds the root itself.
    View root = inflater.inflate(R.layout.news_list_fregment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListFregmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from holder to tvRetry, and id is set just before each one; e.g. if holder and
    // iv_to_top exist but networkError does not, the break leaves id at R.id.networkError.
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.networkError;
      LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNewList;
      RecyclerView rvNewList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TextView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new NewsListFregmentBinding((ConstraintLayout) rootView, holder, ivToTop,
          networkError, refreshLayout, rvNewList, toolBar, tvRetry);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
