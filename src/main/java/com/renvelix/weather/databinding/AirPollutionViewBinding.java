package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvelix.weather.R;
import com.renvelix.weather.widgets.AirPollutionArcView;

/** Binds air_pollution_view.xml. */
public final class AirPollutionViewBinding implements ViewBinding {
  @NonNull
  public final AirPollutionArcView rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvDesc;

  public AirPollutionViewBinding(@NonNull AirPollutionArcView rootView, @NonNull ImageView ivLevel, @NonNull TextView tvLevel, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public AirPollutionArcView getRoot() {
    return rootView;
  }

  @NonNull
  public static AirPollutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirPollutionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_pollution_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirPollutionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new AirPollutionViewBinding((AirPollutionArcView) rootView, ivLevel, tvLevel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
