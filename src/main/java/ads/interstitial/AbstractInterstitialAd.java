/*
 * Base for interstitial ad wrappers. create picks the MAX or AdMob subclass, and the shared
 * eventListener turns mediation callbacks into status strings, adListener callbacks and AdTracker
 * reports. Subclasses call loadAd3 and showAd through super, which record the status, the load
 * time and the show tag. showAd arms a 10-second check on handler, which the displayed, closed and
 * display-failed callbacks and destroyAd cancel. If the check fires while isDisplayCalled is still
 * false, the host activity is brought to the front and a display failure is reported.
 */
package ads.interstitial;

import listener.AdController;

import ads.setup.AdPlatformManager;

import admob.mediation.AdLog;
import admob.mediation.AdTracker;
import admob.mediation.InterstitialEventListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractInterstitialAd extends AdController {

    /**
     * Not read here. InterstitialAdManager's listener checks it: when false, load and display
     * failures are reported but neither retried nor suppressed.
     */
    public boolean shouldCheckDisplay = true;

    /**
     * Set by a subclass while it retries after a failure, so the matching adListener callback is
     * withheld while AdTracker still records it. Only resetForLoad sets both back to false.
     */
    public boolean loadFailureSuppressed = false;
    public boolean displayFailureSuppressed = false;

    public InterstitialAdListener adListener;
    /**
     * Only the delayed display check is posted here, so cancelDisplayCheck can clear every
     * callback and message on it.
     */
    public Handler handler = new Handler();

    public AbstractInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * Platform type 0 selects the MAX interstitial; any other value gets the AdMob one.
     */
    public static AbstractInterstitialAd create(Activity activity, String adUnitId) {
        if (AdPlatformManager.getInstance().getPlatformType(activity) == 0) {
            return new InterstitialAdManager(activity, adUnitId);
        }
        return new AdMobInterstitialAdManager(activity, adUnitId);
    }

    /**
     * Acts only while isDisplayCalled is false; onAdDisplayed sets it and resetForLoad clears it.
     * CLEAR_TOP with SINGLE_TOP reuses the existing host instance and finishes activities above it
     * in the task. adListener then gets adId where other callers pass an ad type.
     */
    private void checkBlackOrWhiteScreen(Activity activity) {
        AdLog.debugTagged("OxInterstitialAd", "mDisplayCalled: " + this.isDisplayCalled);

        if (!this.isDisplayCalled) {
            // The ad never reported being displayed: bring the host activity back to the front to close it.
            activity.startActivity((new Intent(activity, activity.getClass()))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            String errorMessage = "Ads black screen or white screen, forced to close.";
            AdLog.debugTagged("OxInterstitialAd", "Ad display failed for " + this.adId + ", error info: " + errorMessage);
            if (this.adListener != null) {
                this.adListener.onAdDisplayFailed(this.adId, errorMessage);
            }
        }

    }

    public final void cancelDisplayCheck() {
        this.handler.removeCallbacksAndMessages(null);
        AdLog.debugTagged("OxInterstitialAd", "cancel ads display check timer.");
    }

    /**
     * Subclasses call this before their SDK show. It arms the display check, keeps tag as adTag,
     * and tracks the show with the placementId and responseId kept by the last onAdLoaded.
     */
    @CallSuper
    public void showAd(@NonNull Activity activity, String tag) {
        AdLog.debugTagged("OxInterstitialAd", "show ad for " + this.adId);
        this.scheduleBlackScreenCheck(activity);
        this.adTag = tag;
        AdTracker.trackShow("interstitial", this.adId, tag, this.placementId, this.responseId);
    }

    /**
     * Cancelling first keeps repeated shows from stacking checks. A show at t=0 is checked at t=10
     * s unless a callback cancels it first.
     */
    public final void scheduleBlackScreenCheck(@NonNull Activity activity) {
        this.cancelDisplayCheck();
        long checkDelay = 10000L;
        AdLog.debugTagged("OxInterstitialAd", "Check if ads are black or white after " + checkDelay + " ms");
        this.handler.postDelayed(() -> this.checkBlackOrWhiteScreen(activity), checkDelay);
    }

    public void reportEvent(@Nullable String name, @NonNull String message) {
        // The message is passed through appendStatus only while the ad is not ready.
        // Otherwise it is tracked unchanged.
        if (!this.isReady()) {
            message = this.appendStatus(message);
        }

        AdTracker.trackError("interstitial", this.adId, name, message);
    }

    @Override
    @CallSuper
    public void onAdError(@Nullable String name, @Nullable String message) {
        // Only the exact text "Ad Not Ready" gets the status appended. A null message fails equals
        // and is tracked and forwarded as null.
        if ("Ad Not Ready".equals(message)) {
            message = this.appendStatus(message);
        }

        AdTracker.trackError("interstitial", this.adId, name, message);
        super.onAdError(name, message);
    }

    /**
     * Dropping adListener means later callbacks on eventListener still reach AdTracker but no
     * caller. Cancelling the check keeps a destroyed ad from being force-closed.
     */
    @CallSuper
    public void destroyAd() {
        AdLog.debugTagged("OxInterstitialAd", "destroy ad for " + this.adId);
        this.adListener = null;
        this.status = "Ad is idle";
        this.cancelDisplayCheck();
    }

    /**
     * Each callback logs, updates shared state where needed, notifies adListener if set, and
     * reports to AdTracker using this.adId as the ad id alongside the callback's adUnitId.
     */
    public InterstitialEventListener eventListener = new InterstitialEventListener() {
        @Override
        public void onAdClosed(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement, @Nullable String creativeId, int revenuePrecision, long valueMicros, @Nullable String mediationId, double primaryMicros, long secondaryMicros) {
            AdLog.debugTagged("OxInterstitialAd", "Ad closed for " + adType);
            AbstractInterstitialAd.this.cancelDisplayCheck();
            if (AbstractInterstitialAd.this.adListener != null) {
                AbstractInterstitialAd.this.adListener.onAdClosed();
            }

            AdTracker.trackAdClosed("interstitial", AbstractInterstitialAd.this.adId, adUnitId, networkName, placement, creativeId, revenuePrecision, valueMicros, mediationId, primaryMicros, secondaryMicros);
        }

        @Override
        public void onAdClicked(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement, @Nullable String creativeId, int revenuePrecision, @Nullable String mediationId, double primaryMicros) {
            AdLog.debugTagged("OxInterstitialAd", "Ad clicked for " + adType);
            if (AbstractInterstitialAd.this.adListener != null) {
                AbstractInterstitialAd.this.adListener.onAdClicked();
            }

            AdTracker.trackAdClicked("interstitial", AbstractInterstitialAd.this.adId, adUnitId, networkName, placement, creativeId, revenuePrecision, mediationId, primaryMicros);
        }

        @Override
        public void onAdLoadFailed(@NonNull String adType, String message, @Nullable String adUnitId, long durationMs) {
            AdLog.debugTagged("OxInterstitialAd", "Ad failed to load for " + adType + ", error info: " + message);
            // Status changes even when the callback is suppressed, so a retrying load reads as
            // failed until loadAd3 sets it to loading again.
            AbstractInterstitialAd.this.status = "Ad load failed";
            if (AbstractInterstitialAd.this.adListener != null && !AbstractInterstitialAd.this.loadFailureSuppressed) {
                AbstractInterstitialAd.this.adListener.onAdLoadFailed(adType, message);
            }

            AdTracker.trackLoadFailed("interstitial", AbstractInterstitialAd.this.adId, adUnitId, message, durationMs);
        }

        @Override
        public void onAdDisplayFailed(@NonNull String adType, @Nullable String message, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement, @Nullable String creativeId, int revenuePrecision, @Nullable String mediationId, long valueMicros) {
            AdLog.debugTagged("OxInterstitialAd", "Ad display failed for " + adType + ", error info: " + message);
            AbstractInterstitialAd.this.cancelDisplayCheck();
            if (AbstractInterstitialAd.this.adListener != null && !AbstractInterstitialAd.this.displayFailureSuppressed) {
                AbstractInterstitialAd.this.adListener.onAdDisplayFailed(adType, message);
            }

            AdTracker.trackDisplayFailed("interstitial", AbstractInterstitialAd.this.adId, adUnitId, networkName, placement, creativeId, revenuePrecision, mediationId, message, valueMicros);
        }

        @Override
        public void onAdDisplayed(@NonNull String adType, @Nullable String adUnitId, @Nullable String networkName, @Nullable String placement, @Nullable String creativeId, int revenuePrecision, long valueMicros, @Nullable String mediationId, double primaryMicros) {
            AdLog.debugTagged("OxInterstitialAd", "Ad displayed for " + adType);
            // Setting the flag makes any check that still runs do nothing. lastDisplayTime is what
            // InterstitialAdManager reads when the ad is hidden.
            AbstractInterstitialAd.this.isDisplayCalled = true;
            AbstractInterstitialAd.this.cancelDisplayCheck();
            AbstractInterstitialAd.this.status = "Ad has already shown";
            AbstractInterstitialAd.this.lastDisplayTime = System.currentTimeMillis();
            if (AbstractInterstitialAd.this.adListener != null) {
                AbstractInterstitialAd.this.adListener.onAdDisplayed();
            }

            AdTracker.trackAdDisplayed("interstitial", AbstractInterstitialAd.this.adId, adUnitId, networkName, placement, creativeId, revenuePrecision, valueMicros, mediationId, primaryMicros);
        }

        @Override
        public void onAdLoaded(@NonNull String adType, @Nullable String adUnitId, long durationMs, @Nullable String networkName, @Nullable String placement, @Nullable String creativeId, int revenuePrecision, long valueMicros, @Nullable String mediationId, double primaryMicros) {
            AdLog.debugTagged("OxInterstitialAd", "Ad loaded for " + adType);
            // Kept for showAd's trackShow call.
            AbstractInterstitialAd.this.placementId = placement;
            AbstractInterstitialAd.this.responseId = mediationId;
            AbstractInterstitialAd.this.status = "Ad load success";
            if (AbstractInterstitialAd.this.adListener != null) {
                AbstractInterstitialAd.this.adListener.onAdLoaded();
            }

            AdTracker.trackAdLoaded("interstitial", AbstractInterstitialAd.this.adId, adUnitId, durationMs, networkName, placement, creativeId, revenuePrecision, valueMicros, mediationId, primaryMicros);
        }
    };

    /**
     * Same as resetForLoad with no tag, so it also clears both suppression flags and
     * isDisplayCalled.
     */
    @Override
    public void reset() {
        this.resetForLoad(null);
    }

    @Override
    @CallSuper
    public void loadAd3(String tag) {
        AdLog.debugTagged("OxInterstitialAd", "Loading ad for " + this.adId);
        this.loadTag = tag;
        this.status = "Ad is loading";
        this.loadStartTime = System.currentTimeMillis();
        AdTracker.trackLoad("interstitial", this.adId, tag);
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void resetForLoad(String tag) {
        this.loadFailureSuppressed = false;
        this.displayFailureSuppressed = false;
        this.isDisplayCalled = false;
        super.resetForLoad(tag);
    }
}
