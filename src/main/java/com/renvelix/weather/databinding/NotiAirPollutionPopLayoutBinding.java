/*
 * Binds the air-pollution popup layout that carries both an action text and a click text, plus a
 * logo, a content text, and the root as container. inflate creates the tree and passes it to bind.
 * bind fetches iv_logo, tv_action, tv_click and tv_content in sequence, and a binding is returned
 * only when all four are found. Any absent view ends the lookup with an exception naming that
 * view.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class NotiAirPollutionPopLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  public NotiAirPollutionPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout container, @NonNull TextView tvAction,
      @NonNull TextView tvClick, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.container = container;
    this.tvAction = tvAction;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiAirPollutionPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiAirPollutionPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.noti_air_pollution_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiAirPollutionPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still set to the view just looked up, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // container is the root itself. A root that is not a RelativeLayout fails here with
      // ClassCastException, after iv_logo was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The same RelativeLayout fills both the rootView and container fields.
      return new NotiAirPollutionPopLayoutBinding((RelativeLayout) rootView, ivLogo, container,
          tvAction, tvClick, tvContent);
    }
    // For example, if tv_action exists but tv_click is missing, the lookup stops there and the
    // message names tv_click. tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
