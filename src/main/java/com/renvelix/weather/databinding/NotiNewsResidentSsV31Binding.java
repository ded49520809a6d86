/*
 * Gives typed access to the views of layout noti_news_resident_ss_v31, whose fields match
 * NotiNewsResidentSV31Binding: a LinearLayout root with two ImageViews, a ProgressBar and a
 * TextView. Instances come from bind, either called directly or reached through inflate, and bind
 * builds one only after all four ids resolve. A missing id ends in a NullPointerException that
 * names its resource.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class NotiNewsResidentSsV31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvNewsText;

  public NotiNewsResidentSsV31Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsImg, @NonNull ProgressBar ivProgress, @NonNull ImageView ivRefresh,
      @NonNull TextView tvNewsText) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.ivProgress = ivProgress;
    this.ivRefresh = ivRefresh;
    this.tvNewsText = tvNewsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiNewsResidentSsV31Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiNewsResidentSsV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater does not add the root; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.noti_news_resident_ss_v31, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiNewsResidentSsV31Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if only tv_news_text is absent, the first three checks pass
    // and the break leaves id at R.id.tv_news_text.
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImg == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_news_text;
      TextView tvNewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new NotiNewsResidentSsV31Binding((LinearLayout) rootView, ivNewsImg, ivProgress,
          ivRefresh, tvNewsText);
    }
    // The resource name for id is looked up only on failure, to label the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
