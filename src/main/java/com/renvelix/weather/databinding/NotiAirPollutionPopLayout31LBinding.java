/*
 * Binds an air-pollution popup layout rooted in a RelativeLayout and exposes a logo image, an
 * action text, a content text, and the root again as container. inflate builds the tree and calls
 * bind. bind resolves iv_logo, tv_action and tv_content by id and returns a binding only if all
 * three exist. A missing view raises an exception naming it.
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

public final class NotiAirPollutionPopLayout31LBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  public NotiAirPollutionPopLayout31LBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout container, @NonNull TextView tvAction,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.container = container;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiAirPollutionPopLayout31LBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiAirPollutionPopLayout31LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView runs only for attachToParent true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.noti_air_pollution_pop_layout_31_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiAirPollutionPopLayout31LBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the view just searched for, so the exception below names it.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // container is the root itself. If the root is not a RelativeLayout, this throws
      // ClassCastException after iv_logo was found but before tv_action is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // container and rootView end up as the same RelativeLayout object.
      return new NotiAirPollutionPopLayout31LBinding((RelativeLayout) rootView, ivLogo, container,
          tvAction, tvContent);
    }
    // For example, if iv_logo exists but tv_action does not, id holds R.id.tv_action and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
