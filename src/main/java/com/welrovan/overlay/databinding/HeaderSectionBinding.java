/*
 * Binds the header_section layout, a ConstraintLayout root holding one label TextView: inflate
 * builds the tree from the layout, and bind looks up tv_section_label and stores it with the root.
 * A missing label ends in a NullPointerException naming its resource, and a root of another type
 * ends in a ClassCastException.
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

public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionLabel;

  public HeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionLabel) {
    this.rootView = rootView;
    this.tvSectionLabel = tvSectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout parameters, while attaching is
    // left to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_section_label;
      TextView tvSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionLabel == null) {
        break missingId;
      }

      return new HeaderSectionBinding((ConstraintLayout) rootView, tvSectionLabel);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
