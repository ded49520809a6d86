// Stand-in for SafeDK's bridge (build-time instrumentation, not a served library): destroys the banner view.
package com.safedk.android.internal.special;

import com.applovin.mediation.ads.MaxAdView;

public class SpecialsBridge {
    public static void maxAdViewDestroy(MaxAdView adView) {
        adView.destroy();
    }
}
