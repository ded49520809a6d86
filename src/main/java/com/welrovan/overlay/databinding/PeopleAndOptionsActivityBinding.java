/*
 * Wraps the people_and_options_activity layout, whose root view is itself a SwipePanel, so a
 * binding from inflate or bind holds that one object in both fields. The inflate overloads load
 * the layout and hand the root to bind. bind only checks for null and casts, with no child lookup,
 * so a root of another type fails with a ClassCastException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class PeopleAndOptionsActivityBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final SwipePanel swipePanel;

  public PeopleAndOptionsActivityBinding(@NonNull SwipePanel rootView,
      @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleAndOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleAndOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params only, and the view is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.people_and_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleAndOptionsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipePanel swipePanel = (SwipePanel) rootView;

    return new PeopleAndOptionsActivityBinding(swipePanel, swipePanel);
  }
}
