/*
 * Binds one row of the small-icon list: a RelativeLayout root with an image bound from small_icon
 * and another from selected_indicator. inflate builds the row from pb_small_icon_list_item and
 * then calls bind. bind finds both images and builds the binding. bind alone can also wrap a row
 * that already exists.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * Typed handles to the views of R.layout.pb_small_icon_list_item. Both image views are required,
 * and the root must be a RelativeLayout.
 */
public final class PbSmallIconListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final ImageView smallIcon;

  public PbSmallIconListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedIndicator, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbSmallIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent after inflation, so parent must then be
    // non-null. With false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.pb_small_icon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbSmallIconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbSmallIconListItemBinding bind(@NonNull View rootView) {
    int id;
    // selected_indicator is looked up first, so a row missing both images reports
    // selected_indicator. id keeps the id of the failed lookup when the block is left.
    missingId: {
      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a row whose root is another class fails with
      // ClassCastException after both images are found.
      return new PbSmallIconListItemBinding((RelativeLayout) rootView, selectedIndicator,
          smallIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
