/*
 * Binds a guide widget layout whose FrameLayout root also serves as its container field and holds
 * two TextView children, des and title. inflate hands the new tree to bind, which casts the root
 * first and then looks up des and title in that order.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class DefaultGuideAppWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout defaultGuideContainer;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView title;

  private DefaultGuideAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout defaultGuideContainer, @NonNull TextView des, @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultGuideContainer = defaultGuideContainer;
    this.des = des;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultGuideAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultGuideAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_guide_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultGuideAppWidgetBinding bind(@NonNull View rootView) {
    // The root view itself is the guide container.
    FrameLayout defaultGuideContainer = (FrameLayout) rootView;

    // Because the root is cast before this block, a root that is not a FrameLayout throws
    // ClassCastException even when des and title are present.
    int id;
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same FrameLayout is passed twice, so getRoot and defaultGuideContainer return one
      // object.
      return new DefaultGuideAppWidgetBinding(defaultGuideContainer, defaultGuideContainer, des,
          title);
    }
    // Example: if des is present but title is not, id holds R.id.title and the message names
    // title; if des is absent, title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
