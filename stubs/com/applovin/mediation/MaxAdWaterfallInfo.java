// Stand-in for the AppLovin MAX SDK's waterfall details (ad service, not rebuilt); the stand-in ads report none.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    String getName();

    List<?> getNetworkResponses();

    long getLatencyMillis();
}
