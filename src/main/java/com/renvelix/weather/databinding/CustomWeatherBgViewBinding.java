package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;
import com.renvelix.weather.widgets.weather.WeatherBgView;

/** Binds custom_weather_bg_view.xml. */
public final class CustomWeatherBgViewBinding implements ViewBinding {
  @NonNull
  public final WeatherBgView rootView;

  @NonNull
  public final LottieAnimationView animationJson;

  @NonNull
  public final ImageView rain;

  public CustomWeatherBgViewBinding(@NonNull WeatherBgView rootView, @NonNull LottieAnimationView animationJson, @NonNull ImageView rain) {
    this.rootView = rootView;
    this.animationJson = animationJson;
    this.rain = rain;
  }

  @Override
  @NonNull
  public WeatherBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeatherBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWeatherBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_weather_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWeatherBgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_json;
      LottieAnimationView animationJson = ViewBindings.findChildViewById(rootView, id);
      if (animationJson == null) {
        break missingId;
      }

      id = R.id.rain;
      ImageView rain = ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      return new CustomWeatherBgViewBinding((WeatherBgView) rootView, animationJson, rain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
