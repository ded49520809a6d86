/*
 * Wraps the activity_blocker layout, whose bound content is only its SwipePanel root, exposed both
 * as rootView and as root. bind has no child lookups and only casts the given view.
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

public final class ActivityBlockerBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final SwipePanel root;

  public ActivityBlockerBinding(@NonNull SwipePanel rootView, @NonNull SwipePanel root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockerBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would dereference rootView, so a null argument is
    // rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwipePanel throws ClassCastException.
    SwipePanel root = (SwipePanel) rootView;

    return new ActivityBlockerBinding((SwipePanel) rootView, root);
  }

  @NonNull
  public static ActivityBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request.
    View root = inflater.inflate(R.layout.activity_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
