/*
 * Gives typed access to the views of the item_location layout: a ConstraintLayout root holding a
 * weather icon, an inner ConstraintLayout and four text views. Both inflate overloads end in bind.
 * bind checks six ids in a fixed order and builds the binding only when all are present; otherwise
 * it throws with the name of the first id it could not find.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Bound from the id ll rather than an id matching the field name, so renaming ll in the layout
   * breaks bind even though this field keeps its name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationName1;

  @NonNull
  public final TextView tvLocationName2;

  @NonNull
  public final TextView tvTemp;

  /**
   * Assigns the references as given; nothing here checks that they belong to one view tree.
   */
  public ItemLocationBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivWeather,
      @NonNull ConstraintLayout container, @NonNull TextView tvLocationDescription,
      @NonNull TextView tvLocationName1, @NonNull TextView tvLocationName2,
      @NonNull TextView tvTemp) {
    this.root = root;
    this.ivWeather = ivWeather;
    this.container = container;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationName1 = tvLocationName1;
    this.tvLocationName2 = tvLocationName2;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Overload with no parent; the returned root is detached and the caller must attach it.
   */
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the add below explicit; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the view at ll must be of that class, or a
      // ClassCastException follows.
      id = R.id.ll;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_location_description;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tv_location_name1;
      TextView tvLocationName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName1 == null) {
        break missingId;
      }

      id = R.id.tv_location_name2;
      TextView tvLocationName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName2 == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemLocationBinding((ConstraintLayout) rootView, ivWeather, container,
          tvLocationDescription, tvLocationName1, tvLocationName2, tvTemp);
    }
    // Turns the missing id into its resource name; for example, it ends in id/tv_temp when tv_temp
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
