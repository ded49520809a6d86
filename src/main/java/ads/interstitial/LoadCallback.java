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
    public final InterstitialAdManager2 manager;

    public LoadCallback(InterstitialAdManager2 manager, String key) {
        this.manager = manager;
        placement = key;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Clearing the ad makes isAdReady false, so a previously loaded ad cannot be shown after a
        // failed reload.
        InterstitialAdManager2.setInterstitialAd(manager, null);
        if (manager.eventListener != null) {
            manager.eventListener.onAdLoadFailedEvent(
                    InterstitialAdManager2.getAdUnitIdForFailure(manager),
                    error.getMessage(),
                    placement,
                    InterstitialAdManager2.elapsedSinceStart(manager, InterstitialAdManager2.getRequestStartTime(manager)));
        }
        // Retries are scheduled only while shouldCheckDisplay is set.
        if (manager.shouldCheckDisplay) {
            InterstitialAdManager2.incrementRetryCount(manager);
            // Exponential backoff: 2^n seconds, at most six retries
            if (InterstitialAdManager2.getRetryCount(manager) <= 6) {
                // Counts 1 to 6 give delays of 2, 4, 8, 16, 32 and 64 s. From the 7th failure on,
                // nothing is posted until a reconnection resets the count.
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, InterstitialAdManager2.getRetryCount(manager)));
                InterstitialAdManager2.getHandler(manager).postDelayed(() -> retryLoad(placement), delay);
            }
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // A success resets the backoff, and a non-zero count no longer triggers a reload on
        // reconnection.
        InterstitialAdManager2.setRetryCount(manager, 0);
        InterstitialAdManager2.setInterstitialAd(manager, interstitialAd);
        // ShowCallback keeps this ad instance, because the manager's field is later cleared or
        // replaced.
        InterstitialAdManager2.getInterstitialAd(manager).setFullScreenContentCallback(new ShowCallback(this, interstitialAd));
        InterstitialAdManager2.getInterstitialAd(manager).setOnPaidEventListener(this::reportPaidEvent);
        if (manager.eventListener != null) {
            String network = interstitialAd.getResponseInfo().getMediationAdapterClassName();
            manager.eventListener.onAdRequest(
                    InterstitialAdManager2.getAdUnitIdForError(manager),
                    placement,
                    InterstitialAdManager2.elapsedForLoad(manager, InterstitialAdManager2.getRequestTimeForLoad(manager)),
                    null, network, null, 0, 0L, null, 0.0);
        }
    }

    private void retryLoad(String key) {
        manager.loadAd3(key);
    }

    private void reportPaidEvent(AdValue adValue) {
        // Paid events can arrive after dismissal has cleared the manager's ad, in which case the
        // network is reported as "unknown".
        String network = InterstitialAdManager2.getInterstitialAd(manager) != null
                ? InterstitialAdManager2.getInterstitialAd(manager).getResponseInfo().getMediationAdapterClassName()
                : "unknown";
        AdRevenueTracker.trackRevenue(
                InterstitialAdManager2.getAdUnitIdForLog(manager),
                "interstitial", network, adValue,
                InterstitialAdManager2.getPlacementKey(manager));
    }
}
