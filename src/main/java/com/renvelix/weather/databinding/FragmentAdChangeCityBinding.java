/*
 * Binds the fragment_ad_change_city layout: a ConstraintLayout root and one LottieAnimationView,
 * change_city_anim. Both inflate overloads inflate the layout and pass the root to bind, which
 * also accepts an existing view. With only one required child, bind checks it directly and throws
 * if it is absent.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;

public final class FragmentAdChangeCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView changeCityAnim;

  public FragmentAdChangeCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView changeCityAnim) {
    this.rootView = rootView;
    this.changeCityAnim = changeCityAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.fragment_ad_change_city, parent, false);
    // True requires a non-null parent, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdChangeCityBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; a missing view throws straight away with a
    // message ending in id/change_city_anim.
    int id = R.id.change_city_anim;
    LottieAnimationView changeCityAnim = ViewBindings.findChildViewById(rootView, id);
    if (changeCityAnim == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a ConstraintLayout.
    return new FragmentAdChangeCityBinding((ConstraintLayout) rootView, changeCityAnim);
  }
}
