/*
 * Binds the dialog_main_back_ad layout, keeping its LinearLayout root, the FrameLayout
 * ad_container and the tv_exit TextView. The inflate overloads inflate the layout and pass the
 * root to bind, which checks ad_container first and tv_exit second and throws on the first one
 * that is missing.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class DialogMainBackAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvExit;

  public DialogMainBackAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBackAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBackAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_main_back_ad, parent, false);
    // Attaching requires a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBackAdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the ID that was not found and jumps past the return to the
    // throw. If ad_container is absent, tv_exit is never looked up.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new DialogMainBackAdBinding((LinearLayout) rootView, adContainer, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
