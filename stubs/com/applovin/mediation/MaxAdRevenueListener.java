// Stand-in for the AppLovin MAX SDK's revenue listener (ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
