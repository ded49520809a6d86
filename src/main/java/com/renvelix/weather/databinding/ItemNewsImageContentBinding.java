/*
 * Wraps the item_news_image_content layout, whose only bound view is its ConstraintLayout root;
 * inflate creates the layout and bind wraps it without any child lookups.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvelix.weather.R;

public final class ItemNewsImageContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsImageContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_image_content, parent, false);
    // A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageContentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard on the argument;
    // a root that is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewsImageContentBinding((ConstraintLayout) rootView);
  }
}
