/*
 * Drives an AppLovin MAX interstitial on top of AbstractInterstitialAd. The first loadAd3 builds
 * the MaxInterstitialAd, applies extra parameters and attaches a MAX listener and a revenue
 * listener, then loads at once or after an Amazon bid; later calls only request another ad. The
 * MAX listener forwards each event with waterfall details to the inherited eventListener. While
 * shouldCheckDisplay is true it retries failed loads on retryHandler with exponential backoff and
 * reloads at once after a display failure. showAd passes network, readiness and memory-limit gates
 * before the base show and the MAX show, and destroyAd tears the instance down so the next loadAd3
 * rebuilds it.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.config.RemoteConfigHelper;
import ads.setup.AdPlatformManager;
import admob.mediation.AdRevenueTracker;
import admob.mediation.AdTracker;
import admob.mediation.SystemUtils;
import admob.mediation.DisplaySize;
import admob.mediation.StartupTasks;

public class InterstitialAdManager extends AbstractInterstitialAd {

    public MaxInterstitialAd interstitialAd;
    /**
     * Separate from the inherited handler, so cancelDisplayCheck leaves pending retries alone and
     * destroyAd must clear them here.
     */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * True until loadAd3 has set up the instance and listeners. destroyAd sets it back, so the
     * next load rebuilds everything.
     */
    public boolean needsCreation = true;
    /**
     * Last ad MAX reported as loaded. It is cleared on each loadAd3 and on destroy, so error
     * reports carry network and creative details of the current load only.
     */
    public MaxAd loadedAd;
    public int retryCount;

    public InterstitialAdManager(Activity activity, String placementId) {
        super(activity, placementId);
    }

    /**
     * Runs only when a new instance is built, so entries added to recyclerView later take effect
     * only after destroyAd and a new load.
     */
    public void applyExtraParameters(@NonNull MaxInterstitialAd maxInterstitialAd) {
        if (recyclerView.isEmpty()) {
            return; 
        }
        for (Map.Entry<String, String> entry : recyclerView.entrySet()) {
            maxInterstitialAd.setExtraParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The MAX instance is destroyed before its reference is dropped, and pending retries are
     * removed. super.destroyAd runs last to clear adListener and the display check.
     */
    @Override
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        this.needsCreation = true;
        this.interstitialAd = null;
        retryHandler.removeCallbacksAndMessages(null);
        this.loadedAd = null;
        super.destroyAd();
    }

    @Override
    public void showAd(@NonNull Activity activity, String placementId) {
        // Checked before readiness because isReady also fails offline. This order reports the
        // cause as "Network unavailable" rather than "Ad Not Ready".
        if (!SystemUtils.isNetworkAvailable(this.onItemLongClicked)) {
            this.onAdError(placementId, "Network unavailable");
            if (this.eventListener == null) return;
            
            // Without a loaded ad, the report has no network, waterfall or creative, and -1 as the
            // waterfall size.
            if (this.loadedAd == null) {
                this.eventListener.onAdClickEvent(this.adId, "Network unavailable", placementId,
                        null, null, null, -1, null, adjustTime(loadStartTime));
                return;
            }
            
            MaxAdWaterfallInfo waterfallInfo = this.loadedAd.getWaterfall();
            String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
            int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
            this.eventListener.onAdClickEvent(this.adId, "Network unavailable", placementId,
                    null, this.loadedAd.getNetworkName(), waterfallName, waterfallSize, this.loadedAd.getCreativeId(),
                    adjustTime(loadStartTime));
            return;
        }
        
        if (!this.isReady()) {
            this.onAdError(placementId, "Ad Not Ready");
            return;
        }
        
        // A blocked show is tracked, then reported through reportError in the same shape as the
        // offline branch.
        if (RemoteConfigHelper.isMemoryLimitReached("interstitial")) { 
            AdTracker.trackBlocked("interstitial", adId, placementId);
            reportError(placementId, "Memory limit reached");
            return;
        }
        // The success path also calls onAdError, with a null message, so the base tracks it and
        // forwards it to AdController before the show.
        onAdError(placementId, null);
        // The base show runs first, so the display check is armed and the show tracked before MAX
        // can report the ad displayed.
        super.showAd(activity, placementId);
        interstitialAd.showAd(placementId);
    }

    @Override
    public void loadAd3(String placementId) {
        super.loadAd3(placementId);
        // Cleared before the request so failures in this load are not reported with the previous
        // ad's details.
        this.loadedAd = null;
        // Listeners are already attached after the first call, so this path only asks MAX for
        // another ad.
        if (!needsCreation) {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
            return;
        }
        needsCreation = false;
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(adId, (Activity) this.onItemLongClicked);
            applyExtraParameters(interstitialAd);
        }
        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (eventListener == null) return;

                // Every callback derives the same waterfall fields: name, number of network
                // responses and, in some callbacks, latency. It falls back to null and -1 when MAX
                // gives no waterfall.
                MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
                int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                long latencyMillis = waterfallInfo != null ? waterfallInfo.getLatencyMillis() : -1;

                // A MAX display is forwarded as onAdImpression, keyed by adId and the current
                // placementId.
                eventListener.onAdImpression(getAdUnitIdForDisplay(InterstitialAdManager.this), getPlacementForDisplay(InterstitialAdManager.this),
                        null, ad.getNetworkName(), waterfallName, waterfallSize, latencyMillis,
                        ad.getCreativeId(), ad.getRevenue()
                );
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (eventListener == null) return;

                MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
                int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;

                // A MAX click is forwarded as onAdFilled.
                eventListener.onAdFilled(getAdUnitIdForClick(InterstitialAdManager.this), getPlacementForClick(InterstitialAdManager.this), null,
                        ad.getNetworkName(), waterfallName, waterfallSize, ad.getCreativeId(), ad.getRevenue()
                );
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (eventListener == null) return;

                MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
                int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                long latencyMillis = waterfallInfo != null ? waterfallInfo.getLatencyMillis() : -1;

                // A MAX hide is forwarded as onAdRevenuePaid, with adjustTime applied to
                // lastDisplayTime.
                eventListener.onAdRevenuePaid(getAdUnitIdForHidden(InterstitialAdManager.this), getPlacementForHidden(InterstitialAdManager.this), null,
                        ad.getNetworkName(), waterfallName, waterfallSize, latencyMillis, ad.getCreativeId(), ad.getRevenue(),
                        adjustHiddenTime(InterstitialAdManager.this, getShownTime(InterstitialAdManager.this))
                );
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Reported before the retry decision, so the failure goes out whether or not a
                // retry follows.
                if (eventListener != null) {
                    eventListener.onAdLoadFailedEvent(
                            adUnitId,
                            error.getMessage(),
                            placementId,
                            adjustLoadFailTime(InterstitialAdManager.this, getFailTime(InterstitialAdManager.this))
                    );
                }

                if (!shouldCheckDisplay) return;

                loadFailureSuppressed = true;
                // The count rises before the delay is computed, so the first failure waits 2^1 = 2
                // s, the third 8 s, and the sixth and later 64 s. The retry goes through reloadAd,
                // so loadedAd is not cleared and the listener is not replaced.
                retryCount++;
                // Retry with exponential backoff, capped at 64 seconds.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, getRetryCount(InterstitialAdManager.this))));
                retryHandler.postDelayed(() -> reload(placementId), delayMillis);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Updated before the eventListener check, so any success restarts the backoff at 2
                // s even with no listener.
                loadedAd = ad;
                retryCount = 0;
                if (eventListener == null) return;

                MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
                int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                long latencyMillis = waterfallInfo != null ? waterfallInfo.getLatencyMillis() : -1;

                // A MAX load success is forwarded as onAdRequest, with adjustTime applied to
                // loadStartTime.
                eventListener.onAdRequest(getAdUnitIdForLoad(InterstitialAdManager.this), placementId,
                        adjustLoadTime(InterstitialAdManager.this, getLoadTime(InterstitialAdManager.this)), null,
                        ad.getNetworkName(), waterfallName, waterfallSize, latencyMillis, ad.getCreativeId(),
                        ad.getRevenue()
                );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (eventListener != null) {
                    MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                    String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
                    int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;

                    eventListener.onAdClickEvent(ad.getAdUnitId(), error.getMessage(),
                            getPlacementForFailure(InterstitialAdManager.this), null, ad.getNetworkName(), waterfallName, waterfallSize,
                            ad.getCreativeId(), adjustFailureTime(InterstitialAdManager.this,
                                    getRequestTime(InterstitialAdManager.this))
                    );
                }

                if (!shouldCheckDisplay) return;

                // Unlike a load failure, this reloads at once with no backoff and leaves
                // retryCount unchanged.
                displayFailureSuppressed = true;
                reload(placementId);
            }

            private void reload(String placementId) {
                reloadAd(placementId);
            }
        });
        // Each revenue event goes to reportRevenue, which reads placementId when the event
        // arrives.
        interstitialAd.setRevenueListener(this::reportRevenue);
        DisplaySize.setLoggingEnabled(interstitialAd, AdPlatformManager.getInstance().isLoggingEnabled());

        // With Amazon enabled, the MAX load waits for the bid. The response or error is attached
        // as a local extra parameter under its own key. The instance is fetched again in each
        // callback because destroyAd can null it meanwhile.
        if (StartupTasks.shouldUseAmazon(this.onItemLongClicked)) {
            StartupTasks.loadAmazonBid(
                    AdPlatformManager.getInstance().getAppContext(),
                    new StartupTasks.StartupCallback() {
                        @Override
                        public void onSuccess(@NonNull DTBAdResponse response) {
                            if (getInterstitialAd(InterstitialAdManager.this) != null) {
                                getInterstitialAd(InterstitialAdManager.this).setLocalExtraParameter("amazon_ad_response", response);
                                getInterstitialAd(InterstitialAdManager.this).loadAd();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull AdError adError) {
                            if (getInterstitialAd(InterstitialAdManager.this) != null) {
                                getInterstitialAd(InterstitialAdManager.this).setLocalExtraParameter("amazon_ad_error", adError);
                                getInterstitialAd(InterstitialAdManager.this).loadAd();
                            }
                        }
                    }
            );
        } else {
            interstitialAd.loadAd();
        }
    }

    /**
     * Does nothing after destroyAd. Otherwise it requests an ad, then runs the base loadAd3, which
     * resets status and loadStartTime and tracks the load, skipping this class's override.
     */
    public final void reloadAd(String placementId) {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
            super.loadAd3(placementId);
        }
    }

    /**
     * With a loaded ad, the report adds its network, waterfall and creative; otherwise these are
     * null and -1.
     */
    public final void reportError(String placementId, String errorMessage) {
        if (this.eventListener == null) {
            return;
        } else if (this.loadedAd == null) {
            this.eventListener.onAdClickEvent(this.adId, errorMessage, placementId, null,
                    null, null, -1, null,
                    adjustTime(loadStartTime)
            );
            return;
        }

        MaxAdWaterfallInfo waterfallInfo = this.loadedAd.getWaterfall();
        String waterfallName = waterfallInfo != null ? waterfallInfo.getName() : null;
        int waterfallSize = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
        this.eventListener.onAdClickEvent(adId, errorMessage, placementId, null, this.loadedAd.getNetworkName(), waterfallName, waterfallSize,
                this.loadedAd.getCreativeId(),
                adjustTime(loadStartTime)
        );
    }

    /**
     * Each static helper reads or writes one field, or passes a time through adjustTime, giving
     * the anonymous listeners access to this instance.
     */
    public static long adjustHiddenTime(InterstitialAdManager manager, long time) {
        return manager.adjustTime(time);
    }

    public static long adjustLoadTime(InterstitialAdManager manager, long time) {
        return manager.adjustTime(time);
    }

    public static MaxInterstitialAd getInterstitialAd(InterstitialAdManager manager) {
        return manager.interstitialAd;
    }

    public static String getPlacementForFailure(InterstitialAdManager manager) {
        return manager.placementId;
    }

    public static String getPlacementForHidden(InterstitialAdManager manager) {
        return manager.placementId;
    }

    public static long getLoadTime(InterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    /**
     * Returns the count from before the increment: a count of 3 returns 3 and leaves 4.
     */
    public static int incrementRetryCount(InterstitialAdManager manager) {
        return manager.retryCount++;
    }

    public static long getRequestTime(InterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    public static MaxAd setLoadedAd(InterstitialAdManager manager, MaxAd ad) {
        manager.loadedAd = ad;
        return ad;
    }

    public static int setRetryCount(InterstitialAdManager manager, int count) {
        manager.retryCount = count;
        return count;
    }

    public static void triggerReload(InterstitialAdManager manager, String placementId) {
        manager.reloadAd(placementId);
    }

    public static long getShownTime(InterstitialAdManager manager) {
        return manager.lastDisplayTime;
    }

    public static String getPlacementForDisplay(InterstitialAdManager manager) {
        return manager.placementId;
    }

    public static String getAdUnitIdForLoad(InterstitialAdManager manager) {
        return manager.adId;
    }

    public static String getAdUnitIdForClick(InterstitialAdManager manager) {
        return manager.adId;
    }

    public static String getPlacementForClick(InterstitialAdManager manager) {
        return manager.placementId;
    }

    public static long getFailTime(InterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    public static int getRetryCount(InterstitialAdManager manager) {
        return manager.retryCount;
    }

    public static String getAdUnitIdForDisplay(InterstitialAdManager manager) {
        return manager.adId;
    }

    /**
     * Returns the retry handler, not the inherited display-check handler.
     */
    public static Handler getHandler(InterstitialAdManager manager) {
        return manager.retryHandler;
    }

    public static long adjustLoadFailTime(InterstitialAdManager manager, long time) {
        return manager.adjustTime(time);
    }

    public static String getAdUnitIdForHidden(InterstitialAdManager manager) {
        return manager.adId;
    }

    public static long adjustFailureTime(InterstitialAdManager manager, long time) {
        return manager.adjustTime(time);
    }

    /**
     * All three must hold. After destroyAd the null instance makes this false, and so does going
     * offline with an ad cached. The base reportEvent reads it to decide whether to append the
     * status.
     */
    @Override
    public boolean isReady() {
        return this.interstitialAd != null && this.interstitialAd.isReady() && SystemUtils.isNetworkAvailable(this.onItemLongClicked);
    }

    /**
     * Passes the MAX ad and the placementId current at the time of the event to AdRevenueTracker.
     */
    private void reportRevenue(MaxAd maxAd) {
        AdRevenueTracker.trackRevenue(maxAd, placementId);
    }
}
