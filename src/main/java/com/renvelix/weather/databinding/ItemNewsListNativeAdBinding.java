/*
 * Binds item_news_list_native_ad, whose CardView root is exposed both as rootView and as card, and
 * whose one FrameLayout child is exposed as adContainer. inflate passes the new tree to bind,
 * which requires that child and otherwise throws naming its ID.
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

public final class ItemNewsListNativeAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout adContainer;

  public ItemNewsListNativeAdBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.card = card;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below does so and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_list_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a child search; a root of another type fails here
      // with a ClassCastException before any lookup.
      CardView card = (CardView) rootView;

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new ItemNewsListNativeAdBinding((CardView) rootView, card, adContainer);
    }
    // adContainer is the only lookup, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
