package admob.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * AdEventListener as the interstitial base reads it: each event the ad classes report under
 * AdEventListener's names arrives here under the name of what happened to the ad.
 */
public interface InterstitialEventListener extends AdEventListener {

    void onAdLoaded(@NonNull String adType, @Nullable String adUnitId, long durationMs, @Nullable String networkName,
                    @Nullable String placement, @Nullable String creativeId, int revenuePrecision, long valueMicros,
                    @Nullable String mediationId, double primaryMicros);

    void onAdLoadFailed(@NonNull String adType, String message, @Nullable String adUnitId, long durationMs);

    void onAdClicked(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement,
                     @Nullable String creativeId, int revenuePrecision, @Nullable String mediationId, double primaryMicros);

    void onAdDisplayed(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement,
                       @Nullable String creativeId, int revenuePrecision, long valueMicros, @Nullable String mediationId,
                       double primaryMicros);

    void onAdDisplayFailed(@NonNull String adType, @Nullable String message, @Nullable String adUnitId, @Nullable String networkName,
                           @Nullable String placement, @Nullable String creativeId, int revenuePrecision,
                           @Nullable String mediationId, long valueMicros);

    void onAdClosed(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement,
                    @Nullable String creativeId, int revenuePrecision, long valueMicros, @Nullable String mediationId,
                    double primaryMicros, long secondaryMicros);

    @Override
    default void onAdRequest(@NonNull String adUnitId, @Nullable String adSource, long adReqTimes, @Nullable String network,
                             @Nullable String networkUnitId, @Nullable String placement, int adFormat, long loadTime,
                             @Nullable String valueUsd, double revenue) {
        onAdLoaded(adUnitId, adSource, adReqTimes, network, networkUnitId, placement, adFormat, loadTime, valueUsd, revenue);
    }

    @Override
    default void onAdLoadFailedEvent(@NonNull String adUnitId, String adFormat, @Nullable String errorMsg, long loadAdDuration) {
        onAdLoadFailed(adUnitId, adFormat, errorMsg, loadAdDuration);
    }

    @Override
    default void onAdFilled(@NonNull String adUnitId, @Nullable String placement, @Nullable String network,
                            @Nullable String networkUnitId, @Nullable String adSource, int adFormat,
                            @Nullable String valueUsd, double revenue) {
        onAdClicked(adUnitId, placement, network, networkUnitId, adSource, adFormat, valueUsd, revenue);
    }

    @Override
    default void onAdImpression(@NonNull String adUnitId, @Nullable String placement, @Nullable String network,
                                @Nullable String networkUnitId, @Nullable String adSource, int adFormat, long loadAdDuration,
                                @Nullable String valueUsd, double revenue) {
        onAdDisplayed(adUnitId, placement, network, networkUnitId, adSource, adFormat, loadAdDuration, valueUsd, revenue);
    }

    @Override
    default void onAdClickEvent(@NonNull String adUnitId, @Nullable String placement, @Nullable String network,
                                @Nullable String networkUnitId, @Nullable String adSource, @Nullable String creativeId,
                                int adFormat, @Nullable String valueUsd, long revenue) {
        onAdDisplayFailed(adUnitId, placement, network, networkUnitId, adSource, creativeId, adFormat, valueUsd, revenue);
    }

    @Override
    default void onAdRevenuePaid(@NonNull String adUnitId, @Nullable String placement, @Nullable String network,
                                 @Nullable String networkUnitId, @Nullable String adSource, int adFormat, long loadAdDuration,
                                 @Nullable String valueUsd, double ltv, long revenue) {
        onAdClosed(adUnitId, placement, network, networkUnitId, adSource, adFormat, loadAdDuration, valueUsd, ltv, revenue);
    }
}
