/*
 * Wraps a layout whose root is a single TextView, so there are no children to look up and bind
 * only checks for null and casts the root.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvelix.weather.R;

public final class ItemForecastTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemForecastTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the TextView itself; attaching is then done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forecast_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only way a null root is reported, as a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other view type throws ClassCastException here.
    return new ItemForecastTitleBinding((TextView) rootView);
  }
}
