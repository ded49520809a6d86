/*
 * Binds the native-ad item card. The root CardView doubles as the container field, and the
 * FrameLayout adContainer is the only child that is looked up. inflate creates the view, and bind
 * checks that this child exists, throwing with its resource name if it does not.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/** Class for binding views from item_noti_details_native_ad. */
public final class ItemNotiDetailsNativeAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout adContainer;

  public ItemNotiDetailsNativeAdBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.container = container;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiDetailsNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiDetailsNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout params; addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.item_noti_details_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiDetailsNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root that is not a CardView fails with
      // ClassCastException even when adContainer is present.
      CardView container = (CardView) rootView;

      // This is the only ID that id can hold when the block is exited by break.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // rootView and container are the same card object.
      return new ItemNotiDetailsNativeAdBinding((CardView) rootView, container, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
