/*
 * Keeps a first-in, first-out queue of preloaded native ads for one ad unit and runs at most one
 * load at a time. setRequiredAdCount, takeAd and reset call preloadAds, which creates an ad with
 * this object as its listener. onAdLoaded queues that ad and onAdLoadFailed drops it, and both
 * clear the loading flag and call preloadAds again, so loads chain until the count is met. The
 * queue, flag and request count are shared under one lock, and events go to AdPlacerListener until
 * destroy clears it.
 */
package ralnelin;

import ads.nativead.NativeAdBase;
import ads.nativead.NativeAdListener;
import ads.nativead.ViewConfig;

import admob.mediation.AdLog;
import admob.mediation.AdPositioning;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

public class AdPreloader extends NativeAdListener {
    public final Queue<NativeAdBase> adQueue = new LinkedList<>();
    public final AdPositioning placementRules;
    public final Context context;
    public final String adUnitId;
    public final String adLabel;
    public NativeAdBase currentAd;
    public boolean isLoading = false;
    /**
     * A target count: preloadAds keeps loading while the position for the next request is below
     * it.
     */
    public int requiredAdCount;
    /**
     * Counts loads started since the last destroyQueuedAds and is passed to the placement rules to
     * find the next position.
     */
    public int requestCount;
    public AdPlacerListener listener;
    public ViewConfig requestOptions;
    public final Object lock = new Object();

    public interface AdPlacerListener {
        void onNativeAdFailed(String error);

        void onNativeAdClicked();

        void onNativeAdLoaded();
    }

    public AdPreloader(AdPlacerSettings config, AdPositioning positioning,
                Context context, AdPlacerListener listener) {
        this.adUnitId = config.getAdUnitId();
        this.adLabel = config.getAdLabel();
        this.placementRules = positioning;
        this.context = context;
        this.listener = listener;
    }

    public void destroy() {
        // Clearing the listener first stops late ad callbacks from reaching the placer.
        listener = null;
        destroyQueuedAds();
        if (currentAd != null) {
            currentAd.destroy();
        }
    }

    @Nullable
    public NativeAdBase takeAd() {
        synchronized (lock) {
            // poll gives the oldest ad, or null when the queue is empty. Either way preloadAds
            // runs next, so taking an ad can start the following load.
            NativeAdBase ad = adQueue.poll();
            preloadAds();
            return ad;
        }
    }

    // Starts one more ad load when none is running and the next position lies below the required count.
    public void preloadAds() {
        synchronized (lock) {
            int lastPosition = placementRules.getFixedPosition(requestCount);
            // With requiredAdCount 5 and position 3, 5 > 4 starts a load. At position 4, 5 > 5
            // fails and loading stops. A position of -1 also stops it.
            boolean needsMoreAds = lastPosition != -1 && requiredAdCount > (lastPosition + 1);
            if (!isLoading && needsMoreAds) {
                AdLog.debugTagged("OxAdPlacer", "Loading ads");
                // The flag blocks a second concurrent load until a load callback clears it.
                isLoading = true;
                // The count rises when a load starts, so a failed load still moves on to the next
                // position.
                ++requestCount;
                currentAd = NativeAdBase.create(context, adUnitId);
                currentAd.setAdViewIds(requestOptions);
                currentAd.setListener(this);
                currentAd.setNetworkName(adLabel);
            }
        }
    }

    public void reset() {
        destroyQueuedAds();
        preloadAds();
    }

    public void destroyQueuedAds() {
        synchronized (lock) {
            for (NativeAdBase queuedAd : adQueue) {
                destroyAd(queuedAd);
            }
            adQueue.clear();
            // Resetting to 0 makes the next preloadAds ask for the first position again.
            requestCount = 0;
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (listener != null) {
            listener.onNativeAdClicked();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, String error) {
        super.onAdLoadFailed(adUnitId, error);
        synchronized (lock) {
            // After a failure the next position is tried at once, because requestCount already
            // advanced.
            isLoading = false;
            preloadAds();
        }

        if (listener != null) {
            listener.onNativeAdFailed(error);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        synchronized (lock) {
            // currentAd is the ad whose load just finished. The listener is told after the lock is
            // released.
            adQueue.add(currentAd);
            isLoading = false;
            preloadAds();
        }

        if (listener != null) {
            listener.onNativeAdLoaded();
        }
    }

    /**
     * Raising the count can start a load at once. Lowering it stops further loads but keeps queued
     * ads.
     */
    public void setRequiredAdCount(int requiredAdCount) {
        this.requiredAdCount = requiredAdCount;
        preloadAds();
    }

    public boolean hasQueuedAds() {
        synchronized (lock) {
            return !adQueue.isEmpty();
        }
    }

    /**
     * Called for each queued ad when the queue is cleared.
     */
    public void destroyAd(NativeAdBase ad) {
        ad.destroy();
    }

    public void setRequestOptions(ViewConfig requestOptions) {
        this.requestOptions = requestOptions;
    }
}
