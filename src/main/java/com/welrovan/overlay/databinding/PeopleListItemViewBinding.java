/*
 * Binds the people_list_item_view layout, whose root is itself a PersonItemView with no further
 * children bound. The inflate overloads pass the inflated root to bind, which rejects null and
 * casts it, so a root of any other type throws ClassCastException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.PersonItemView;

public final class PeopleListItemViewBinding implements ViewBinding {
  @NonNull
  public final PersonItemView rootView;

  public PeopleListItemViewBinding(@NonNull PersonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PersonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only a source of layout params here; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.people_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PeopleListItemViewBinding((PersonItemView) rootView);
  }
}
