// Stand-in for the AppLovin MAX SDK's loaded ad (ad service, not rebuilt): a placeholder ad from the network "stand-in".
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getCreativeId() {
        return adUnitId + "-creative";
    }

    /** The placeholder earns nothing. */
    public double getRevenue() {
        return 0;
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }

    public AppLovinSdkUtils.Size getSize() {
        return format == MaxAdFormat.BANNER ? new AppLovinSdkUtils.Size(320, 50) : new AppLovinSdkUtils.Size(-1, -1);
    }
}
