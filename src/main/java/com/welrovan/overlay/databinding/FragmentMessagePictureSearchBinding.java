/*
 * Binds the fragment_message_picture_search layout: a ConstraintLayout root, also exposed as
 * container, and a RecyclerView found under rv_search_result and exposed as pictureResults.
 * inflate builds the tree and hands it to bind. bind throws a NullPointerException naming
 * rv_search_result when that child is absent.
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

public final class FragmentMessagePictureSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView pictureResults;

  public FragmentMessagePictureSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView pictureResults) {
    this.rootView = rootView;
    this.container = container;
    this.pictureResults = pictureResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagePictureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root itself, which bind casts; the parent only
   * lends layout parameters. addView requires the parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentMessagePictureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_picture_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagePictureSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up here. The container comes from casting the root, so a root that is
    // not a ConstraintLayout throws ClassCastException before that lookup.
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_search_result;
      RecyclerView pictureResults = ViewBindings.findChildViewById(rootView, id);
      if (pictureResults == null) {
        break missingId;
      }

      return new FragmentMessagePictureSearchBinding((ConstraintLayout) rootView, container,
          pictureResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
