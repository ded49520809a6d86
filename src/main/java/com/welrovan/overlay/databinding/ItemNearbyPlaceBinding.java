/*
 * Holds typed references to the item_nearby_place layout: a ConstraintLayout root with two
 * TextViews, tv_distance and tv_name. Inflation and binding both end in bind. bind looks up
 * distance first and then name, and returns a holder only when both are found. Otherwise it throws
 * a NullPointerException with the resource name of the first id that was missing.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemNearbyPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  public ItemNearbyPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.distance = distance;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a null parent is acceptable only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_nearby_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPlaceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after this labelled block can report which view
    // was absent.
    missingId: {
      id = R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Only reached when tv_distance exists; if both ids are missing, tv_distance is the one
      // named in the exception.
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other view class.
      return new ItemNearbyPlaceBinding((ConstraintLayout) rootView, distance, name);
    }
    // Runs only after a break; the resource name of id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
