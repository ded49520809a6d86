/*
 * Holds the two child views of the item_location_search layout, a name TextView and a line view,
 * under a LinearLayout root. bind finds both by id and throws, naming the first one that is
 * absent. inflate builds the layout and feeds it to bind.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemLocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Plain View type, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ItemLocationSearchBinding(@NonNull LinearLayout root, @NonNull TextView tvLocationName,
      @NonNull View viewLine) {
    this.root = root;
    this.tvLocationName = tvLocationName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to that view's id.
    missingId: {
      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLocationSearchBinding((LinearLayout) rootView, tvLocationName, viewLine);
    }
    // Names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
