/*
 * Binds the item_notification_detail_recommend layout: an icon, a title and a description under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which resolves the
 * three ids in order. When one is absent, bind throws NullPointerException with that id's resource
 * name instead of returning a partial binding.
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

public final class ItemNotificationDetailRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the references unchecked; only bind verifies that each view exists.
   */
  public ItemNotificationDetailRecommendBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView tvDesc) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notification_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDetailRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the exact view that is missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The tvDesc id name also appears in item_today_weather_sub, but the lookup searches only
      // under this rootView, so the two layouts do not mix.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This cast needs rootView to be a ConstraintLayout.
      return new ItemNotificationDetailRecommendBinding((ConstraintLayout) rootView, icon, title,
          tvDesc);
    }
    // Builds the error message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
