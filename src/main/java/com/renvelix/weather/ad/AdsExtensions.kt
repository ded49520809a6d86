/*
 * Adds showAdWithLog to interstitial, native and banner ads. Each shows the ad for the given
 * placement only when it is ready, and otherwise logs "Ad Not Ready" against that placement.
 */
package com.renvelix.weather.ad

import ads.banner.BaseBannerAd
import ads.interstitial.AbstractInterstitialAd
import ads.nativead.NativeAdBase
import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun AbstractInterstitialAd.showAdWithLog(activity: Activity, adPlacement: String) {
    if (isReady()) {
        showAd(activity, adPlacement)
    } else {
        reportEvent(adPlacement, "Ad Not Ready")
    }
}

fun NativeAdBase.showAdWithLog(vg: ViewGroup, adPlacement: String) {
    if (isReady()) {
        // The container is made visible only on the ready path, so it keeps its old visibility
        // when no ad is ready.
        vg.visibility = View.VISIBLE
        showAd(vg, adPlacement)
    } else {
        reportError(adPlacement, "Ad Not Ready")
    }
}

fun BaseBannerAd.showAdWithLog(vg: ViewGroup, adPlacement: String) {
    if (isReady()) {
        vg.visibility = View.VISIBLE
        showAd(vg, adPlacement)
    } else {
        reportEvent(adPlacement, "Ad Not Ready")
    }
}
