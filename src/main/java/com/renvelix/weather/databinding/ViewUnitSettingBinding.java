/*
 * Gives typed access to the view_unit_setting layout, whose root is a UnitSettingView holding an
 * icon, a RecyclerView and a type label. inflate builds the tree and defers to bind. bind finds
 * the three children by id, failing on the first absent one, and only then casts the root.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.renvelix.weather.widgets.UnitSettingView;

public final class ViewUnitSettingBinding implements ViewBinding {
  @NonNull
  public final UnitSettingView rootView;

  @NonNull
  public final ImageView unitIcon;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final TextView typeText;

  /**
   * Same instance as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final UnitSettingView unitSetting;

  public ViewUnitSettingBinding(@NonNull UnitSettingView rootView, @NonNull ImageView unitIcon,
      @NonNull RecyclerView unitList, @NonNull TextView typeText,
      @NonNull UnitSettingView unitSetting) {
    this.rootView = rootView;
    this.unitIcon = unitIcon;
    this.unitList = unitList;
    this.typeText = typeText;
    this.unitSetting = unitSetting;
  }

  @Override
  @NonNull
  public UnitSettingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so only layout params come from the parent; a true attach flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.iv_unit_icon;
      ImageView unitIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitIcon == null) {
        break missingId;
      }

      id = R.id.rv_unit_ls;
      RecyclerView unitList = ViewBindings.findChildViewById(rootView, id);
      if (unitList == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported by NullPointerException before a
      // wrong root type gives ClassCastException.
      UnitSettingView unitSetting = (UnitSettingView) rootView;

      // The cast root fills both the root and unitSetting arguments.
      return new ViewUnitSettingBinding(unitSetting, unitIcon, unitList, typeText,
          unitSetting);
    }
    // For example, with iv_unit_icon present and rv_unit_ls missing, tv_type is not searched and
    // the message names rv_unit_ls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
