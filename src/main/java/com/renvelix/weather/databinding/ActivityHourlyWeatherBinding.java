package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvelix.weather.R;

/** Binds activity_hourly_weather.xml. */
public final class ActivityHourlyWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LayoutSubTitleBinding layoutSubTitle;

  @NonNull
  public final RecyclerView rvData;

  public ActivityHourlyWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull LayoutSubTitleBinding layoutSubTitle, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutSubTitle = layoutSubTitle;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourlyWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layout_sub_title;
      View layoutSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTitleView == null) {
        break missingId;
      }
      LayoutSubTitleBinding layoutSubTitle = LayoutSubTitleBinding.bind(layoutSubTitleView);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityHourlyWeatherBinding((ConstraintLayout) rootView, adContainer, layoutSubTitle, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
