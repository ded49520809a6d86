/*
 * Binds a loading layout: a ConstraintLayout root with an ImageView gif_logo and a
 * LottieAnimationView loading_pb. The lookups run in a fixed order inside a labeled block. The
 * first one that fails breaks out with id still set, and the code after the block turns that id
 * into a resource name for the exception. GifPageViewBinding.bind also calls this bind on its
 * included loading view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.overlay.R;

public final class GifLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifLogo;

  @NonNull
  public final LottieAnimationView loadingProgress;

  public GifLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gifLogo,
      @NonNull LottieAnimationView loadingProgress) {
    this.rootView = rootView;
    this.gifLogo = gifLogo;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params still come from the parent; the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.gif_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both views are absent, only gif_logo is reported, because the search stops at the
      // first null.
      id = R.id.gif_logo;
      ImageView gifLogo = ViewBindings.findChildViewById(rootView, id);
      if (gifLogo == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      // The generic result is cast by this assignment, so a view of another type under this id
      // throws ClassCastException rather than the missing-id error.
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new GifLoadingViewBinding((ConstraintLayout) rootView, gifLogo, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
