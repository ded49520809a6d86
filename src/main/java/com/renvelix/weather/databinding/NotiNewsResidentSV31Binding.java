/*
 * Gives typed access to the views of layout noti_news_resident_s_v31: a LinearLayout root with two
 * ImageViews, a ProgressBar and a TextView. Both inflate overloads funnel into bind, which checks
 * the four ids in order and constructs the object only when all are present. If one is missing,
 * bind throws a NullPointerException naming the first one not found.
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

public final class NotiNewsResidentSV31Binding implements ViewBinding {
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

  public NotiNewsResidentSV31Binding(@NonNull LinearLayout rootView,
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
  public static NotiNewsResidentSV31Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiNewsResidentSV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater never adds the root, which is left to the
    // check below.
    View root = inflater.inflate(R.layout.noti_news_resident_s_v31, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiNewsResidentSV31Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. with iv_news_img and iv_progress present but
    // iv_refresh absent, the break leaves id at R.id.iv_refresh.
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

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new NotiNewsResidentSV31Binding((LinearLayout) rootView, ivNewsImg, ivProgress,
          ivRefresh, tvNewsText);
    }
    // Only the first missing id reaches the message, however many are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
