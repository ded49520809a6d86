/*
 * Binds the web page layout: a SwipePanel root holding a WebView, a progress bar and an error view
 * with an image. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and finish in bind. bind looks up the five children in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it; otherwise it builds the
 * binding.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlErrorView;

  /**
   * Same object as rootView, filled by casting the root rather than by id.
   */
  @NonNull
  public final SwipePanel swipePanel;

  @NonNull
  public final WebView wvContent;

  public ActivityWebBinding(@NonNull SwipePanel rootView, @NonNull ImageView ivNetError,
      @NonNull LinearLayout llWebview, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlErrorView, @NonNull SwipePanel swipePanel,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivNetError = ivNetError;
    this.llWebview = llWebview;
    this.progressbar = progressbar;
    this.rlErrorView = rlErrorView;
    this.swipePanel = swipePanel;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // inflated root rather than the parent; a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_net_error;
      ImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_error_view;
      RelativeLayout rlErrorView = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a root that is not a SwipePanel throws a
      // ClassCastException before wv_content is checked.
      SwipePanel swipePanel = (SwipePanel) rootView;

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityWebBinding((SwipePanel) rootView, ivNetError, llWebview, progressbar,
          rlErrorView, swipePanel, wvContent);
    }
    // id holds the first failing lookup; if both progressbar and wv_content are absent, the
    // message names progressbar, since the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
