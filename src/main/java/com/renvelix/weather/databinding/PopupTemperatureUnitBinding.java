/*
 * Gives typed access to the popup_temperature_unit layout: a LinearLayout root with a container,
 * an icon and a label for each of C and F. bind searches six ids in constructor argument order:
 * icons first, then containers, then labels. It returns a binding only when all six are present
 * and otherwise throws, naming the first absent id. inflate builds the tree and defers to bind.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class PopupTemperatureUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id beneath the root, so never the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutUnitC;

  @NonNull
  public final LinearLayout layoutUnitF;

  @NonNull
  public final ImageView ivUnitC;

  @NonNull
  public final ImageView ivUnitF;

  @NonNull
  public final TextView tvUnitC;

  @NonNull
  public final TextView tvUnitF;

  /**
   * Arguments go icons, containers, then labels, each C before F, unlike the field order.
   */
  public PopupTemperatureUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnitC, @NonNull ImageView ivUnitF,
      @NonNull LinearLayout layoutUnitC, @NonNull LinearLayout layoutUnitF,
      @NonNull TextView tvUnitC, @NonNull TextView tvUnitF) {
    this.rootView = rootView;
    this.layoutUnitC = layoutUnitC;
    this.layoutUnitF = layoutUnitF;
    this.ivUnitC = ivUnitC;
    this.ivUnitF = ivUnitF;
    this.tvUnitC = tvUnitC;
    this.tvUnitF = tvUnitF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTemperatureUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation: the parent supplies only layout params, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_temperature_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTemperatureUnitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      // Each step records its id before searching so the throw below can name it. For example, if
      // ivUnitC and ivUnitF are found but layoutUnitC is missing, the error reports layoutUnitC.
      id = R.id.ivUnitC;
      ImageView ivUnitC = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitC == null) {
        break missingId;
      }

      id = R.id.ivUnitF;
      ImageView ivUnitF = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitF == null) {
        break missingId;
      }

      id = R.id.layoutUnitC;
      LinearLayout layoutUnitC = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitC == null) {
        break missingId;
      }

      id = R.id.layoutUnitF;
      LinearLayout layoutUnitF = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitF == null) {
        break missingId;
      }

      id = R.id.tvUnitC;
      TextView tvUnitC = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitC == null) {
        break missingId;
      }

      id = R.id.tvUnitF;
      TextView tvUnitF = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitF == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed.
      return new PopupTemperatureUnitBinding((LinearLayout) rootView, ivUnitC, ivUnitF,
          layoutUnitC, layoutUnitF, tvUnitC, tvUnitF);
    }
    // The resource name has the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
