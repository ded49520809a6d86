/*
 * Static bridge into native ad internals. Each method except setRenderer passes its argument's
 * member straight through, unchanged, for the ad, media view or media object. setRenderer instead
 * gives the ad a wrapper built around the caller's renderer.
 */
package com.criteo.publisher.advancednative;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.net.URL;

/**
 * Bridge methods used by the AdMob mediation adapter to reach native ad internals.
 */
public class NativeInternalForAdMob {

  /**
   * The class has no fields; all of its behavior sits in the static methods.
   */
  @Keep
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public NativeInternalForAdMob() {
  }

  public static void setAdChoiceClickableView(@NonNull CriteoNativeAd criteoNativeAd,
                                @NonNull View view) {
    criteoNativeAd.setAdChoiceClickableView(view);
  }

  @Nullable
  public static View getAdChoiceView(@NonNull CriteoNativeAd criteoNativeAd,
                                  @NonNull View clickableView) {
    return criteoNativeAd.getAdChoiceView(clickableView);
  }

  @NonNull
  public static ImageView getImageView(@NonNull CriteoMediaView criteoMediaView) {
    return criteoMediaView.getImageView();
  }

  @NonNull
  public static URL getImageUrl(@NonNull CriteoMedia criteoMedia) {
    return criteoMedia.getImageUrl();
  }

  public static void setRenderer(@NonNull CriteoNativeAd criteoNativeAd,
                          @NonNull CriteoNativeRenderer criteoNativeRenderer) {
    // Each call hands the ad a new AdChoiceOverlayNativeRenderer around the caller's renderer, not
    // the caller's object itself.
    criteoNativeAd.setRenderer(new AdChoiceOverlayNativeRenderer(criteoNativeRenderer));
  }
}
