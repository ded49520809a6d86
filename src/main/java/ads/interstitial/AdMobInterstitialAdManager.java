/*
 * Manages one AdMob interstitial ad unit: it loads the ad, checks whether it can be shown, shows
 * it, and reacts to connectivity changes. Each load passes a new LoadCallback to
 * InterstitialAd.load. That callback and its ShowCallback reach back into this manager through the
 * static accessors to set interstitialAd and retryCount and to queue retries on retryHandler.
 * These classes share three pieces of state: the loaded ad, the retry counter and the handler's
 * queue. Network loss empties the queue, and network return starts a fresh load after a failure.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admob.mediation.AdTracker;
import admob.mediation.ConnectivityMonitor;
import admob.mediation.SystemUtils;

import ads.config.RemoteConfigHelper;

/**
 * AdMobInterstitialAdManager — concrete implementation with network-aware retry.
 *
 * Pending retries are cancelled when the network drops. Once {@link ConnectivityMonitor}
 * reports that connectivity is restored, a failed load is retried immediately with the
 * retry counter reset.
 */
public class AdMobInterstitialAdManager extends AbstractInterstitialAd {

    /**
     * Runs on the main looper, so delayed retries run on the main thread. All of its callbacks are
     * removed together with removeCallbacksAndMessages(null).
     */
    public final Handler retryHandler;
    /**
     * Counts failed loads since the last success. onAdLoaded sets it to 0, and
     * onNetworkStateChanged resets it when it reloads. A nonzero value means the last load failed.
     */
    public int retryCount;
    public final ConnectivityMonitor networkMonitor;
    /**
     * Null when no ad is loaded. It is cleared on a failed load, on dismissal and in destroyAd.
     */
    public InterstitialAd interstitialAd;

    public AdMobInterstitialAdManager(Activity context, String adId) {
        super(context, adId);
        retryHandler = new Handler(Looper.getMainLooper());
        networkMonitor = new ConnectivityMonitor(context);
        // Registered at construction, so changes are delivered from the start. destroyAd is the
        // only place that unregisters it.
        networkMonitor.register(this::onNetworkStateChanged);
    }

    // ── Network change ────────────────────────────────────────────────────────

    private void onNetworkStateChanged(boolean isConnected) {
        // On disconnect, queued retries are dropped but retryCount is kept, so a later reconnect
        // can tell that a load had failed.
        if (!isConnected) {
            retryHandler.removeCallbacksAndMessages(null);
            return;
        }
        // After a success retryCount is 0, so a reconnect does not reload an ad that is already
        // loaded.
        if (retryCount != 0) {
            retryHandler.removeCallbacksAndMessages(null);
            // The reload depends on the same shouldCheckDisplay flag that LoadCallback checks
            // before retrying. If the flag is false, the queue is emptied and the count is left as
            // it is. The count goes back to 0, so the next failure starts the backoff again at 2
            // seconds.
            if (shouldCheckDisplay) {
                retryCount = 0;
                loadAd3(loadTag);
            }
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void destroyAd() {
        // Clearing the ad, the retry queue and the monitor first means a queued retry or a
        // reconnect cannot start a new load once the base teardown has run.
        interstitialAd = null;
        retryHandler.removeCallbacksAndMessages(null);
        networkMonitor.unregister();
        super.destroyAd();
    }

    // ── Display ───────────────────────────────────────────────────────────────

    @Override
    public void showAd(@NonNull Activity context, String placementKey) {
        // The network is checked first, so being offline is reported as "Network unavailable" even
        // when an ad is loaded.
        if (!SystemUtils.isNetworkAvailable(onItemLongClicked)) {
            recordShowResult(placementKey, "Network unavailable");
            if (eventListener != null) {
                String network = null;
                // interstitialAd may be null here, so the adapter name is read only when both the
                // ad and its response info exist.
                ResponseInfo info = interstitialAd == null ? null : interstitialAd.getResponseInfo();
                if (info != null) {
                    network = info.getMediationAdapterClassName();
                }
                eventListener.onAdClickEvent(adId, "Network unavailable", placementKey,
                        null, network, null, 0, null,
                        elapsedMillis(loadStartTime));
            }
            return;
        }

        // isAdReady checks the network again, so in practice this branch covers a null ad.
        if (!isAdReady()) {
            recordShowResult(placementKey, "Ad Not Ready");
            return;
        }

        // A true result from the remote config check for "interstitial" suppresses the show and
        // reports it through reportFailure. A false result records success (a null reason) and
        // shows the ad.
        if (RemoteConfigHelper.isPlacementEnabled("interstitial")) {
            AdTracker.recordSuppressed("interstitial", adId, placementKey);
            reportFailure(placementKey, "Memory limit reached");
        } else {
            recordShowResult(placementKey, null);
            super.showAd(context, placementKey);
            // The outcome of the show arrives in ShowCallback, which was attached to this ad in
            // onAdLoaded.
            interstitialAd.show(context);
        }
    }

    /**
     * Sends reason to the listener along with the adapter name of the current ad, if there is one,
     * and the time elapsed since loadStartTime. Nothing is sent when no listener is set.
     */
    public final void reportFailure(String placementKey, String reason) {
        if (eventListener != null) {
            String net = null;
            ResponseInfo info = interstitialAd == null ? null : interstitialAd.getResponseInfo();
            if (info != null) {
                net = info.getMediationAdapterClassName();
            }
            eventListener.onAdClickEvent(adId, reason, placementKey,
                    null, net, null, 0, null,
                    elapsedMillis(loadStartTime));
        }
    }

    // ── Loading ───────────────────────────────────────────────────────────────

    @Override
    public void loadAd3(String placementKey) {
        // Each call builds a default request and a new LoadCallback that keeps placementKey.
        // InterstitialAd.load returns before the result, which comes to that callback.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(onItemLongClicked, adId, request, new LoadCallback(this, placementKey));
        super.loadAd3(placementKey);
    }

    // ── Accessors used by the load and show callbacks ─────────────────────────

    public static long elapsedForLoad(AdMobInterstitialAdManager manager, long start) {
        // The static accessors below read or write one manager field each, with no checks. Several
        // names share a field: every getAdUnitId variant returns adId, getPlacementName,
        // getPlacementKey and the other placement getters return placementId, and the four elapsed
        // helpers all call elapsedMillis.
        return manager.elapsedMillis(start);
    }

    public static String getAdUnitId(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static String getAdUnitIdForLog(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static long getRequestStartTime(AdMobInterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    public static String getPlacementName(AdMobInterstitialAdManager manager) {
        return manager.placementId;
    }

    public static String getPlacementKey(AdMobInterstitialAdManager manager) {
        return manager.placementId;
    }

    public static InterstitialAd getInterstitialAd(AdMobInterstitialAdManager manager) {
        return manager.interstitialAd;
    }

    public static Handler getHandler(AdMobInterstitialAdManager manager) {
        return manager.retryHandler;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the ad in one expression.
     */
    public static InterstitialAd setInterstitialAd(AdMobInterstitialAdManager manager, InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    public static int setRetryCount(AdMobInterstitialAdManager manager, int count) {
        manager.retryCount = count;
        return count;
    }

    public static long timeSinceLoadMillis(AdMobInterstitialAdManager manager, long start) {
        return manager.elapsedMillis(start);
    }

    public static long getRequestTime(AdMobInterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    public static long getShowStartTime(AdMobInterstitialAdManager manager) {
        return manager.lastDisplayTime;
    }

    public static String getAdUnitIdForShow(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static String getPlacementForShow(AdMobInterstitialAdManager manager) {
        return manager.placementId;
    }

    public static String getAdUnitIdForError(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static long getRequestTimeForLoad(AdMobInterstitialAdManager manager) {
        return manager.loadStartTime;
    }

    public static int getRetryCount(AdMobInterstitialAdManager manager) {
        return manager.retryCount;
    }

    public static int incrementRetryCount(AdMobInterstitialAdManager manager) {
        // Post-increment returns the count from before the increment. For example, with retryCount
        // 2 it returns 2 and leaves 3. LoadCallback ignores this value and reads getRetryCount
        // afterwards.
        return manager.retryCount++;
    }

    public static String getPlacementForLoad(AdMobInterstitialAdManager manager) {
        return manager.placementId;
    }

    public static String getAdUnitIdForFailure(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static long timeSinceRequestMillis(AdMobInterstitialAdManager manager, long start) {
        return manager.elapsedMillis(start);
    }

    public static String getAdUnitIdForPaid(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    public static long elapsedSinceStart(AdMobInterstitialAdManager manager, long start) {
        return manager.elapsedMillis(start);
    }

    public static String getAdUnitIdForReport(AdMobInterstitialAdManager manager) {
        return manager.adId;
    }

    /**
     * Both a loaded ad and a live network are needed. Going offline makes a loaded ad not ready,
     * but it is not discarded.
     */
    @Override
    public boolean isAdReady() {
        return interstitialAd != null && SystemUtils.isNetworkAvailable(onItemLongClicked);
    }
}
