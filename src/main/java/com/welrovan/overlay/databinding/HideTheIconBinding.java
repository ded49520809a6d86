/*
 * Binds the hide_the_icon layout, whose root is a SwipePanel holding a RelativeLayout and a
 * SwitchCompat. inflate builds the tree and hands it to bind, which looks up the two children by
 * the hide_pb_ IDs and stores them with the root. Both rootView and panel end up referring to the
 * same SwipePanel object, so either field reaches it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class HideTheIconBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final RelativeLayout pbLayout;

  @NonNull
  public final SwitchCompat pbSwitch;

  @NonNull
  public final SwipePanel panel;

  public HideTheIconBinding(@NonNull SwipePanel rootView, @NonNull RelativeLayout pbLayout,
      @NonNull SwitchCompat pbSwitch, @NonNull SwipePanel panel) {
    this.rootView = rootView;
    this.pbLayout = pbLayout;
    this.pbSwitch = pbSwitch;
    this.panel = panel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static HideTheIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideTheIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hide_the_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideTheIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.hide_pb_layout;
      RelativeLayout pbLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbLayout == null) {
        break missingId;
      }

      id = R.id.hide_pb_switch;
      SwitchCompat pbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pbSwitch == null) {
        break missingId;
      }

      // The root itself serves as the panel, so no lookup is done and no missing-ID case exists
      // for it; a root of another type throws ClassCastException here.
      SwipePanel panel = (SwipePanel) rootView;

      return new HideTheIconBinding((SwipePanel) rootView, pbLayout, pbSwitch, panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
