/*
 * Binds the section header layout: a LinearLayout root holding a divider view and a header
 * TextView. bind looks up the divider first, then the text, and stops at the first one missing.
 * Only after both are found is the root cast. bind stores the root twice, as rootView and
 * container, so both fields name one object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class PeopleAndOptionsSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  /**
   * Arguments come in a different order from the fields: divider and headerText sit between the
   * two LinearLayout parameters, so callers pass the root first and the container last.
   */
  public PeopleAndOptionsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView headerText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_and_options_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // Reached only when the divider was found, so if both are missing the exception names
      // divider, not header_text.
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        id = R.id.header_text;
        break missingId;
      }

      // The cast follows both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the children are found.
      LinearLayout container = (LinearLayout) rootView;

      return new PeopleAndOptionsSectionHeaderBinding(container, divider, headerText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
