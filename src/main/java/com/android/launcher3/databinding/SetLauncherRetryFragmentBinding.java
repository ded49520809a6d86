/*
 * Gives typed access to the root LinearLayout and the five child views in the
 * set_launcher_retry_fragment layout: a close image, a LottieAnimationView and three text views.
 * inflate builds the view tree and hands it to bind. bind checks the children in a fixed order
 * (iv_close, lav_tip, tv_content, tv_title, tv_try_again) and builds the instance only if none is
 * missing. Otherwise it throws a NullPointerException that names the first absent ID, and later
 * lookups are never tried.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class SetLauncherRetryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  private SetLauncherRetryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lavTip,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lavTip = lavTip;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLauncherRetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLauncherRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so a given parent only supplies layout parameters. The root is
    // added to the parent only below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.set_launcher_retry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLauncherRetryFragmentBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block and skips the return. The code after it then reports
    // the ID still stored in id. For example, if iv_close and lav_tip exist but tv_content does
    // not, the error names tv_content.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_tip;
      LottieAnimationView lavTip = ViewBindings.findChildViewById(rootView, id);
      if (lavTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException even if every child is present.
      return new SetLauncherRetryFragmentBinding((LinearLayout) rootView, ivClose, lavTip,
          tvContent, tvTitle, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
