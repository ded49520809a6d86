package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvelix.news.web.NewsWebView;
import com.renvelix.weather.R;

/**
 * Binding for R.layout.activity_news_detail_web: a progress bar over the news web view.
 */
public final class ActivityNewsDetailWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NewsWebView webView;

  public ActivityNewsDetailWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull NewsWebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailWebBinding bind(@NonNull View rootView) {
    ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
    NewsWebView webView = rootView.findViewById(R.id.web_view);
    if (progressbar == null || webView == null) {
      throw new NullPointerException("Missing required view in activity_news_detail_web");
    }
    return new ActivityNewsDetailWebBinding((LinearLayout) rootView, progressbar, webView);
  }
}
