/*
 * Declares callbacks for ad analytics events: load failure, request, fill, impression, paid
 * revenue, open and click. Each event carries the ad unit id along with optional network,
 * placement and value details. Every method has an empty default body, so an implementer overrides
 * only the events it records. Revenue is a double in the request, fill and impression events but a
 * long in the paid-revenue and click events.
 */
package admob.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdEventListener {

    /**
     * This is the only event whose ad format is typed as a String rather than an int.
     */
    default void onAdLoadFailedEvent(@NonNull final String adUnitId, String adFormat, @Nullable final String errorMsg,
                                     long loadAdDuration) {
    }

    default void onAdRequest(@NonNull final String adUnitId, @Nullable final String adSource, long adReqTimes, @Nullable final String network, @Nullable final String networkUnitId,
                                 @Nullable final String placement, int adFormat, long loadTime, @Nullable final String valueUsd, double revenue) {
    }

    default void onAdFilled(@NonNull final String adUnitId, @Nullable final String placement, @Nullable final String network, @Nullable final String networkUnitId,
                                @Nullable final String adSource, int adFormat, @Nullable final String valueUsd, double revenue) {
    }

    default void onAdImpression(@NonNull final String adUnitId, @Nullable final String placement, @Nullable final String network, @Nullable final String networkUnitId,
                                    @Nullable final String adSource, int adFormat, long loadAdDuration, @Nullable final String valueUsd, double revenue) {
    }

    default void onAdRevenuePaid(@NonNull final String adUnitId, @Nullable final String placement, @Nullable final String network,
                                 @Nullable final String networkUnitId, @Nullable final String adSource, int adFormat, long loadAdDuration,
                                 @Nullable final String valueUsd, double ltv, long revenue) {
    }

    default void onAdOpened() {
    }

    default void onAdClickEvent(@NonNull final String adUnitId, @Nullable final String placement, @Nullable final String network,
                                @Nullable final String networkUnitId, @Nullable final String adSource, @Nullable final String creativeId,
                                int adFormat, @Nullable final String valueUsd, long revenue) {
    }
}
