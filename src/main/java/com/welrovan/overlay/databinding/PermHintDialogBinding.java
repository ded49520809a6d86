/*
 * Binds the perm_hint_dialog layout: a RelativeLayout root with three TextViews, grant, tv_des and
 * tv_des2. inflate passes the root to bind, which finds each child by id in that order, casts the
 * root and returns the binding. A missing child stops the search, and its resource name goes into
 * a NullPointerException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class PermHintDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView grant;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  public PermHintDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView grant,
      @NonNull TextView tvDes, @NonNull TextView tvDes2) {
    this.rootView = rootView;
    this.grant = grant;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means a true attachToParent with a null parent fails
    // in addView rather than in the inflater.
    View root = inflater.inflate(R.layout.perm_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermHintDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      TextView grant = ViewBindings.findChildViewById(rootView, R.id.grant);
      if (grant == null) {
        id = R.id.grant;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      // tv_des2 is looked up last, so if tv_des is also missing the message names tv_des.
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, R.id.tv_des2);
      if (tvDes2 == null) {
        id = R.id.tv_des2;
        break missingId;
      }

      // The root cast comes after all three lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PermHintDialogBinding((RelativeLayout) rootView, grant, tvDes, tvDes2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
