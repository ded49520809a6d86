/*
 * Binds the item_unit_select layout, a LinearLayout holding a RadioButton and a TextView. bind
 * first takes the root itself as the container, then looks up rb_check and tv_unit in order and
 * throws, naming the first one missing. inflate inflates the layout and routes it through bind.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemUnitSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references unchecked; bind passes the same view as both root and container.
   */
  public ItemUnitSelectBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull RadioButton rbCheck, @NonNull TextView tvUnit) {
    this.root = root;
    this.container = container;
    this.rbCheck = rbCheck;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself also serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // root and container receive the same view here.
      return new ItemUnitSelectBinding((LinearLayout) rootView, container, rbCheck, tvUnit);
    }
    // Only rb_check or tv_unit can be named here, because the cast above never breaks the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
