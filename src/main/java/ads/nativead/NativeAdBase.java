/*
 * Holds the shared lifecycle of a native ad. create picks the implementation from the platform
 * type. The load, show, failure and destroy steps set a readable status string, start timing and
 * send AdTracker events around the subclass's own work. Subclasses call the @CallSuper methods and
 * report SDK callbacks into eventListener, whose handlers store the network name and creative id,
 * update the status, call the optional NativeAdListener and forward the values to AdTracker.
 * Several public methods only forward to loadAd2, destroy2, isReady, reportFailure or
 * setAdViewIds.
 */
package ads.nativead;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.setup.AdPlatformManager;
import admob.mediation.AdLog;
import admob.mediation.AdSdkBase;
import admob.mediation.AdTracker;
import listener.AdController;
import listener.AdContract;

/**
 * Defines the interface and abstract functionality for Native Ads
 */
public abstract class NativeAdBase extends AdController implements AdContract {

    /**
     * Optional: every handler in eventListener checks it for null, and destroy2 clears it so no
     * later callback reaches it.
     */
    public NativeAdListener listener;
    public ViewConfig adViewIds;

    /**
     * Reads the platform type on each call; any value other than 0 falls to NativeAdProvider.
     */
    public static NativeAdBase create(Context context, String adUnitId) {
        final int platform = AdPlatformManager.getInstance().getPlatformType(context);
        // Platform type 0 is served through AppLovin MAX
        if (platform == 0) {
            return new AppLovinNativeAd(context, adUnitId);
        } else {
            return new NativeAdProvider(context, adUnitId);
        }
    }

    public NativeAdBase(Context mContext, String adUnitId) {
        super(mContext, adUnitId);
    }

    /**
     * Sets the listener to use for loading and displaying the ad.
     */
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the ids and a binder built from them in step; passing null clears both, which makes
     * AppLovinNativeAd.showAd fail with its view-binder message.
     */
    public void setAdViewIds(ViewConfig adViewIds) {
        this.adViewIds = adViewIds;
        this.viewBinder = adViewIds == null ? null : new AdViewBinder(adViewIds);
    }

    public void setViewConfig(ViewConfig viewConfig) {
        setAdViewIds(viewConfig);
    }

    /** The callers' names for loading the ad for a placement: all start loadAd2. */
    public void load() {
        // No placement is passed, so AppLovinNativeAd leaves the loader's placement unset.
        loadAd2(null);
    }

    public void loadWithPlacement(String placement) {
        loadAd2(placement);
    }

    public void loadAd(String placement) {
        loadAd2(placement);
    }

    /**
     * The argument is passed as the placement and a new load starts, as with the methods above.
     */
    public void setNetworkName(String placement) {
        loadAd2(placement);
    }

    /**
     * Delegates to the subclass; for AppLovinNativeAd this is true only between a successful load
     * and the next show.
     */
    public boolean isLoaded() {
        return isReady();
    }

    public void reportError(@Nullable String placement, @NonNull String errorMsg) {
        reportFailure(placement, errorMsg);
    }

    public void destroy() {
        destroy2();
    }


    /**
     * Subclasses release their SDK objects first and then call this, which drops the listener and
     * resets the status to idle.
     */
    @CallSuper
    public void destroy2() {
        AdLog.debugTagged("OxNativeAd", "destroy ad for " + adUnitId);
        listener = null;
        nativeStatus = "Ad is idle";
    }

    /**
     * The message goes through formatMessage only while no ad is ready, and is then tracked as a
     * native error.
     */
    public void reportFailure(@Nullable String placement, @NonNull String errorMsg) {
        if (!isReady()) {
            errorMsg = formatMessage(errorMsg);
        }
        AdTracker.trackError("native", adUnitId, placement, errorMsg);
    }

    /**
     * The startTime set here is what subclasses pass to adjustTime in their load, click and
     * display-failure reports.
     */
    @CallSuper
    @Override
    public void loadAd2(final String placement) {
        AdLog.debugTagged("OxNativeAd", "Loading ad for " + adUnitId);
        // nativeStatus holds a readable state label that each lifecycle step overwrites.
        nativeStatus = "Ad is loading";
        startTime = System.currentTimeMillis();
        AdTracker.trackLoad("native", adUnitId, placement);
    }

    /**
     * Only the exact text "Ad Not Ready" is formatted; any other message, including null, is
     * tracked and passed up unchanged.
     */
    @CallSuper
    @Override
    public void showFailed(@Nullable String placement, @Nullable String errorMsg) {
        if ("Ad Not Ready".equals(errorMsg)) {
            errorMsg = formatMessage(errorMsg);
        }
        AdTracker.trackError("native", adUnitId, placement, errorMsg);
        super.showFailed(placement, errorMsg);
    }

    /**
     * Records the placement before tracking the show with the networkName and creativeId stored by
     * the latest onAdRequest.
     */
    @CallSuper
    public void showAd(ViewGroup adContainer, final String placement) {
        AdLog.debugTagged("OxNativeAd", "show ad for " + adUnitId);
        this.placement = placement;
        AdTracker.trackShow("native", adUnitId, placement, networkName, creativeId);
    }

    /**
     * Forwards ad events to the listener and the tracker.
     */
    public AdSdkBase eventListener = new AdSdkBase() {
        @Override
        public void onAdRequest(@NonNull String adType, @Nullable String placement, long timeTaken,
                                @Nullable String errorMessage, @Nullable String networkName,
                                @Nullable String dspName, int auctionStatus,
                                long auctionLatencyMillis, @Nullable String creativeId, double cpm) {
            AdLog.debugTagged("OxNativeAd", "Ad loaded for " + adType);
            // Stored so the next showAd can report which network and creative is being shown.
            NativeAdBase.this.networkName = networkName;
            NativeAdBase.this.creativeId = creativeId;
            nativeStatus = "Ad load success";
            if (listener != null) {
                listener.onAdLoaded();
            }
            // Track events adding latency information
            AdTracker.trackRequest("native", adUnitId, placement, timeTaken, errorMessage, networkName,
                    dspName, auctionStatus, auctionLatencyMillis, creativeId, cpm);
        }

        @Override
        public void onAdLoadFailedEvent(@NonNull String adType, String errorCode, @Nullable String errorMessage,
                                        long timeTaken) {
            // From AppLovinNativeAd, adType carries the ad unit id, errorCode the SDK message and
            // errorMessage the placement. The listener gets the message as its error code, and
            // trackLoadFailed gets the placement as its error message.
            AdLog.debugTagged("OxNativeAd", "Ad failed to load for " + adType + ", error info: " + errorCode);
            nativeStatus = "Ad load failed";
            if (listener != null) {
                listener.onAdLoadFailed(adType, errorCode);
            }
            // Track events adding latency information
            AdTracker.trackLoadFailed("native", adUnitId, errorMessage, errorCode, timeTaken);
        }

        @Override
        public void onAdFilled(@NonNull String adType, @Nullable String placement, @Nullable String errorMessage,
                               @Nullable String networkName, @Nullable String dspName, int auctionStatus,
                               @Nullable String creativeId, double cpm) {
            // Reached from the AppLovin click callback; it forwards a click, not a fill, to the
            // listener.
            AdLog.debugTagged("OxNativeAd", "Ad clicked for " + adType);
            if (listener != null) {
                listener.onAdClicked();
            }
            AdTracker.trackClick("native", adUnitId, placement, errorMessage, networkName,
                    dspName, auctionStatus, creativeId, cpm);
        }

        @Override
        public void onAdClickEvent(@NonNull String adType, @Nullable String errorCode,
                                   @Nullable String errorMessage, @Nullable String errorMessage2,
                                   @Nullable String currentNetworkName,
                                   @Nullable String parentNetworkName, int currentNetworkStatus,
                                   @Nullable String adCreativeId, long timeTaken) {
            // Reached from reportDisplayFailure. For a memory-limit failure, errorCode is "Memory
            // limit reached", errorMessage is the placement and currentNetworkStatus is the
            // waterfall response count, and the listener's onAdDisplayFailed gets that text.
            if (listener != null) {
                listener.onAdDisplayFailed(adType, errorCode);
            }
            AdTracker.trackDisplayFailure("native", adUnitId, errorMessage, errorMessage2,
                    currentNetworkName, parentNetworkName, currentNetworkStatus, adCreativeId,
                    errorCode, timeTaken);
        }

        @Override
        public void onAdImpression(@NonNull String adType, @Nullable String placement, @Nullable String errorMessage,
                                   @Nullable String networkName, @Nullable String dspName, int auctionStatus,
                                   long auctionLatencyMillis, @Nullable String creativeId, double cpm) {
            AdLog.debugTagged("OxNativeAd", "Ad displayed for " + adType);
            nativeStatus = "Ad has already shown";
            // The status and displayTime are set before the listener runs, so the listener already
            // sees the shown state.
            displayTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onAdDisplayed();
            }
            AdTracker.trackImpression("native", adUnitId, placement, errorMessage, networkName,
                    dspName, auctionStatus, auctionLatencyMillis, creativeId, cpm);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            if (listener != null) {
                listener.onAdOpened();
            }
        }

        @Override
        public void onAdRevenuePaid(@NonNull String adType, @Nullable String errorCode, @Nullable String errorMessage,
                                    @Nullable String errorMessage2, @Nullable String currentNetworkName,
                                    int currentNetworkStatus, long auctionLatencyMillis,
                                    @Nullable String adCreativeId, double cpm, long closeTime) {
            // A paid-revenue event reaches the listener as onAdClosed and is then tracked with the
            // closeTime it carries.
            if (listener != null) {
                listener.onAdClosed();
            }
            AdTracker.trackRevenue("native", adUnitId, errorCode, errorMessage, errorMessage2,
                    currentNetworkName, currentNetworkStatus, auctionLatencyMillis,
                    adCreativeId, cpm, closeTime);
        }
    };

}
