package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renvelix.weather.R;

/** Binds activity_weather_main.xml. */
public final class ActivityWeatherMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 vp2Home;

  public ActivityWeatherMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 vp2Home) {
    this.rootLayout = rootLayout;
    this.vp2Home = vp2Home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp2_home;
      ViewPager2 vp2Home = ViewBindings.findChildViewById(rootView, id);
      if (vp2Home == null) {
        break missingId;
      }

      return new ActivityWeatherMainBinding((ConstraintLayout) rootView, vp2Home);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
