/*
 * Binds the vcard_detail_fragment layout, whose root must be a FrameLayout, to its one required
 * child, the ExpandableListView with id list. Inflate creates the tree, attaches it only when
 * asked, and delegates to bind, which either returns the binding or throws naming the missing id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * View Binding
 * This layout has view id:
 *   - list (ExpandableListView)
 */
public final class VcardDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExpandableListView list;

  public VcardDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.vcard_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcardDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the error path with id still set to
    // R.id.list.
    missingId: {
      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new VcardDetailFragmentBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
