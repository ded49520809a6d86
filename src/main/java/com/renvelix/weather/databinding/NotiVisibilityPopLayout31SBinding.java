/*
 * Gives typed access to the noti_visibility_pop_layout_31_s layout: a RelativeLayout root holding
 * a warning ImageView and a content TextView. inflate builds the tree and hands it to bind. bind
 * checks iv_warn, then tv_content, and throws naming the first one that is absent.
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

public final class NotiVisibilityPopLayout31SBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView warnIcon;

  /**
   * Takes the icon before the text, the order bind finds them in.
   */
  public NotiVisibilityPopLayout31SBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView warnIcon, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.warnIcon = warnIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiVisibilityPopLayout31SBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiVisibilityPopLayout31SBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so only the parent's layout params apply; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.noti_visibility_pop_layout_31_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiVisibilityPopLayout31SBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.iv_warn;
      ImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // wrong root type.
      return new NotiVisibilityPopLayout31SBinding((RelativeLayout) rootView, warnIcon, contentText
          );
    }
    // If iv_warn is absent, tv_content is never searched and the message names iv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
