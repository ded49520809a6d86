/*
 * Binds the fragment_message_video_search layout, whose ConstraintLayout root also serves as
 * clRoot, so only one child, the result list, is looked up by id. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, then calls bind.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentMessageVideoSearchBinding implements ViewBinding {
  /**
   * Same object as clRoot; both fields point to the single root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvSearchResult;

  public FragmentMessageVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind, and attaching
    // happens separately.
    View root = inflater.inflate(R.layout.fragment_message_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageVideoSearchBinding bind(@NonNull View rootView) {
    // The root view itself serves as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Only rv_search_result needs a lookup. If it is absent, id holds it and bind throws with its
    // resource name.
    int id;
    missingId: {
      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // The root is cast twice, once for each field. A root that is not a ConstraintLayout fails
      // at the cast before the lookup.
      return new FragmentMessageVideoSearchBinding((ConstraintLayout) rootView, clRoot,
          rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
