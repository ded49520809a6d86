/*
 * Wraps the activity_collections layout, where only the SwipePanel root is bound, under both
 * rootView and root. bind performs no child lookups and just checks and casts its argument.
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

public final class ActivityCollectionsBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final SwipePanel root;

  public ActivityCollectionsBinding(@NonNull SwipePanel rootView, @NonNull SwipePanel root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    // A null root is rejected by hand, because no lookup would otherwise touch rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    SwipePanel root = (SwipePanel) rootView;

    return new ActivityCollectionsBinding((SwipePanel) rootView, root);
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
