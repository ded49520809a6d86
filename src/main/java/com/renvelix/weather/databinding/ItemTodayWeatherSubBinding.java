/*
 * Wraps the item_today_weather_sub layout, an ImageView and two TextViews under a ConstraintLayout
 * root, behind typed fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind checks ivType, tvDesc and tvValue in that order and fails on the first one that is
 * missing.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class ItemTodayWeatherSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the references unchecked; bind is what guarantees they were found.
   */
  public ItemTodayWeatherSubBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivType,
      @NonNull TextView tvDesc, @NonNull TextView tvValue) {
    this.root = root;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTodayWeatherSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayWeatherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView runs only when attachToParent is true and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_today_weather_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayWeatherSubBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming that view.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all the lookups have
      // passed.
      return new ItemTodayWeatherSubBinding((ConstraintLayout) rootView, ivType, tvDesc, tvValue);
    }
    // Converts the id to its resource name so the exception names the view, for example one ending
    // in id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
