/*
 * Binds the widgets_list_row_view layout, a LinearLayout root that also serves as
 * widgetsCellListContainer, plus a required BubbleTextView child with id section. Inflation runs
 * detached, optionally attaches the view to the parent, and then calls bind. bind looks up the
 * child and throws if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class WidgetsListRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleTextView section;

  @NonNull
  public final LinearLayout widgetsCellListContainer;

  private WidgetsListRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView section, @NonNull LinearLayout widgetsCellListContainer) {
    this.rootView = rootView;
    this.section = section;
    this.widgetsCellListContainer = widgetsCellListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsListRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widgets_list_row_view, parent, false);
    // Attaching by hand after a detached inflate keeps root equal to the inflated row; a null
    // parent with a true flag throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsListRowViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, with id still
    // holding the resource id that was not found.
    missingId: {
      id = R.id.section;
      // findChildViewById searches under the root for the id; a null result means the layout lacks
      // the section view.
      BubbleTextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      // The container is the root itself, so the cast requires the layout's root element to be a
      // LinearLayout.
      LinearLayout widgetsCellListContainer = (LinearLayout) rootView;

      return new WidgetsListRowViewBinding((LinearLayout) rootView, section, widgetsCellListContainer);
    }
    // Converts the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
