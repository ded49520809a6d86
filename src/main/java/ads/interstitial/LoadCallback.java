/*
 * Handles the result of one load attempt for the manager. A failure clears the manager's ad,
 * notifies the listener and, when shouldCheckDisplay is set, queues a retry with exponential
 * backoff. A success resets the retry count, stores the ad, attaches a ShowCallback and a
 * paid-event listener, and then notifies the listener.
 */
package ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

import admob.mediation.AdRevenueTracker;

// Callback after ad load completes
public class LoadCallback extends InterstitialAdLoadCallback {
    /**
     * The key captured at load time. Retries and show-failure reloads reuse it rather than the
     * manager's current placementId.
     */
    public final String placement;
    /**
     * All state is read and written through this manager, so later loads and show events see the
     * same ad and counter.
     */
    public final AdMobInterstitialAdManager manager;

    public LoadCallback(AdMobInterstitialAdManager manager, String key) {
        this.manager = manager;
        placement = key;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Clearing the ad makes isAdReady false, so showAd reports "Ad Not Ready" until a later
        // load succeeds.
        AdMobInterstitialAdManager.setInterstitialAd(manager, null);
        if (manager.eventListener != null) {
            manager.eventListener.onAdLoadFailedEvent(
                    AdMobInterstitialAdManager.getAdUnitIdForFailure(manager),
                    error.getMessage(),
                    placement,
                    AdMobInterstitialAdManager.elapsedSinceStart(manager, AdMobInterstitialAdManager.getRequestStartTime(manager)));
        }
        if (manager.shouldCheckDisplay) {
            AdMobInterstitialAdManager.incrementRetryCount(manager);
            // Exponential backoff: 2^n seconds, at most six retries
            if (AdMobInterstitialAdManager.getRetryCount(manager) <= 6) {
                // The delay comes from the count after the increment. For example, the third
                // failure gives a count of 3, 2^3 = 8 and 8000 ms. The sixth waits 64 s, and from
                // the seventh on nothing is queued.
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, AdMobInterstitialAdManager.getRetryCount(manager)));
                // Posting on the manager's handler lets onNetworkStateChanged and destroyAd cancel
                // the retry. The retry reuses this callback's placement.
                AdMobInterstitialAdManager.getHandler(manager).postDelayed(() -> retryLoad(placement), delay);
            }
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // A success resets the backoff, so the next failure waits 2 seconds again.
        AdMobInterstitialAdManager.setRetryCount(manager, 0);
        AdMobInterstitialAdManager.setInterstitialAd(manager, interstitialAd);
        // ShowCallback gets this callback and the ad itself. That way it still has the placement
        // and adapter name after the manager's field has been cleared.
        AdMobInterstitialAdManager.getInterstitialAd(manager).setFullScreenContentCallback(new ShowCallback(this, interstitialAd));
        AdMobInterstitialAdManager.getInterstitialAd(manager).setOnPaidEventListener(this::reportPaidEvent);
        if (manager.eventListener != null) {
            String network = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            manager.eventListener.onAdRequest(
                    AdMobInterstitialAdManager.getAdUnitIdForError(manager),
                    placement,
                    AdMobInterstitialAdManager.elapsedForLoad(manager, AdMobInterstitialAdManager.getRequestTimeForLoad(manager)),
                    null, network, null, 0, 0L, null, 0.0);
        }
    }

    private void retryLoad(String key) {
        // Going through manager.loadAd3 means each retry creates a new LoadCallback with the same
        // key.
        manager.loadAd3(key);
    }

    private void reportPaidEvent(AdValue adValue) {
        // The adapter comes from the manager's current ad, with "unknown" when there is none. The
        // placement comes from the manager's placementId rather than the key captured here.
        String network = AdMobInterstitialAdManager.getInterstitialAd(manager) != null
                ? AdMobInterstitialAdManager.getInterstitialAd(manager).getResponseInfo().getMediationAdapterClassName()
                : "unknown";
        AdRevenueTracker.trackRevenue(
                AdMobInterstitialAdManager.getAdUnitIdForLog(manager),
                "interstitial", network, adValue,
                AdMobInterstitialAdManager.getPlacementKey(manager));
    }
}
