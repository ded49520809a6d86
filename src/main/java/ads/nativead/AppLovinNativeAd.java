/*
 * Loads, renders and reports a native ad through AppLovin MAX's MaxNativeAdLoader. loadAd2 builds
 * a fresh loader, attaches the extra parameters, a listener and a revenue callback, then starts
 * the request. The listener stores the returned MaxAd and sets adLoaded, which isReady reports.
 * showAd checks that an ad, view ids and a container exist and that the native memory limit is not
 * reached, then builds a MaxNativeAdView from adViewIds, renders the ad into it and places it in
 * the container. The load, failure and click callbacks become calls on eventListener, which
 * updates status and tracking.
 */
package ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.Map;

import ads.config.RemoteConfigHelper;
import admob.mediation.AdRevenueTracker;
import admob.mediation.AdTracker;

public class AppLovinNativeAd extends NativeAdBase {

    /**
     * Replaced on every loadAd2 and cleared by destroy2; showAd renders through it, so it must
     * still be the loader that produced ad.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad;
    public MaxNativeAdView adView;
    /**
     * Set true only when the SDK delivers an ad, and false on a new load, a load failure or a
     * show, so isReady allows one show per loaded ad.
     */
    public volatile boolean adLoaded;

    public AppLovinNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /**
     * Passes each id from adViewIds to the binder slot it is given below and builds a new view
     * from the layout resource; adViewIds must be non-null, which showAd checks before calling
     * this.
     */
    public final MaxNativeAdView createAdView() {
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(adViewIds.getLayoutRes())
                .setTitleTextViewId(adViewIds.getTextId())
                .setBodyTextViewId(adViewIds.getIconId())
                .setIconImageViewId(adViewIds.getTitleId())
                .setMediaContentViewGroupId(adViewIds.getImageId())
                .setCallToActionButtonId(adViewIds.getActionId())
                .setAdvertiserTextViewId(adViewIds.getContentType())
                .setOptionsContentViewGroupId(adViewIds.getTintColor())
                .setStarRatingContentViewGroupId(adViewIds.getButtonId())
                .build();
        return new MaxNativeAdView(binder, context);
    }

    @Override
    public void hideAd() {
        // The view stays in the layout tree and only stops drawing; a view that was never attached
        // to a parent is left alone.
        if (adView != null && adView.getParent() != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAd(ViewGroup adContainer, final String placement) {
        // Each failed check reports through showFailed and returns before the container is
        // touched, so its current children stay in place.
        if (ad == null || nativeAdLoader == null) {
            showFailed(placement, "Ad Not Ready");
            return;
        }
        if (adViewIds == null) {
            showFailed(placement, "ViewBinder not set");
            return;
        }
        if (adContainer == null) {
            showFailed(placement, "Ad Container Not Found");
            return;
        }

        // When the memory limit is reached, the failure goes to reportDisplayFailure, which also
        // sends the network and waterfall details on to the listener's onAdDisplayFailed.
        if (RemoteConfigHelper.isMemoryLimited("native")) {
            AdTracker.trackMemoryLimit("native", adUnitId, placement);
            reportDisplayFailure(placement, "Memory limit reached");
            return;
        }
        showFailed(placement, null);
        adView = createAdView();
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Old children are removed first so the container holds only this ad view; render fills
        // the view before it is attached.
        adContainer.removeAllViews();
        nativeAdLoader.render(adView, ad);
        adContainer.addView(adView);
        adView.setVisibility(View.VISIBLE);
        // Clearing the flag makes isReady false, so the same ad is not shown twice without another
        // load; super.showAd then records the placement that revenue tracking uses.
        adLoaded = false;
        super.showAd(adContainer, placement);
    }

    /**
     * Routes through eventListener.onAdClickEvent, which calls the listener's onAdDisplayFailed
     * with errorMsg as the error code. With no waterfall, the response count goes out as -1 and
     * the waterfall name as null; with no ad, only the message, placement and timing are sent.
     */
    public final void reportDisplayFailure(final String placement, String errorMsg) {
        if (eventListener != null) {
            if (ad == null) {
                eventListener.onAdClickEvent(adUnitId, errorMsg, placement, null, null,
                        null, -1, null, adjustTime(startTime));
            } else {
                final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
                final String waterfallName = waterfall != null ? waterfall.getName() : null;
                final int waterResponseSize= waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                eventListener.onAdClickEvent(adUnitId, errorMsg, placement, null,
                        ad.getNetworkName(), waterfallName, waterResponseSize,
                        ad.getCreativeId(), adjustTime(startTime));
            }
        }
    }

    @Override
    public void destroy2() {
        if (nativeAdLoader != null && ad != null) {
            // Exceptions from the SDK's destroy are swallowed so the fields below are still
            // cleared and the base cleanup still runs.
            try {
                nativeAdLoader.destroy(ad);
            } catch (Exception e) {
                // ignored
            }
        }
        nativeAdLoader = null;
        ad = null;
        adView = null;
        super.destroy2();
    }

    @Override
    public boolean isReady() {
        return adLoaded;
    }

    /**
     * Passes the configured extra parameters to the loader.
     */
    public void setExtraParameters(@NonNull MaxNativeAdLoader adLoader) {
        if (extraParameters.isEmpty()) {
            return;
        }
        // Each entry is set on the given loader; loadAd2 calls this before loadAd so the values
        // apply to that request.
        for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
            adLoader.setExtraParameter(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void loadAd2(final String placement) {
        // The base call sets startTime before the loader exists, and every callback below reports
        // its timing against that startTime through adjustTime.
        super.loadAd2(placement);
        adLoaded = false;
        // A new loader is created for every load and replaces the field; the listener below reads
        // the field, not a local.
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
        setExtraParameters(nativeAdLoader);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                super.onNativeAdLoaded(nativeAdView, maxAd);
                // A previously held ad is destroyed through the current loader before it is
                // replaced, so only one MaxAd is held at a time.
                if (nativeAdLoader != null && ad != null) {
                    nativeAdLoader.destroy(ad);
                }
                adLoaded = true;
                ad = maxAd;
                if (eventListener != null) {
                    // Missing waterfall info becomes a null name, a response count of -1 and a
                    // latency of -1. These fill the dspName, auctionStatus and
                    // auctionLatencyMillis slots of onAdRequest, and the revenue is sent as cpm.
                    final MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
                    final String waterfallName = waterfall != null ? waterfall.getName() : null;
                    final int waterResponseSize= waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                    final long waterfallLatencyMillis = waterfall != null ? waterfall.getLatencyMillis() : -1;
                    eventListener.onAdRequest(adUnitId, placement, adjustTime(startTime), null,
                            maxAd.getNetworkName(), waterfallName, waterResponseSize, waterfallLatencyMillis,
                            maxAd.getCreativeId(), maxAd.getRevenue());
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                // The SDK's error message is sent as the error code and the placement as the error
                // message of onAdLoadFailedEvent; the ad unit id here is the one the SDK returns.
                adLoaded = false;
                if (eventListener != null) {
                    eventListener.onAdLoadFailedEvent(adUnitId, error.getMessage(), placement,
                            adjustTime(startTime));
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd mxAd) {
                super.onNativeAdClicked(mxAd);
                // Clicks go through onAdFilled, which calls the listener's onAdClicked and tracks
                // a click, using the same waterfall fallbacks as a load.
                if (eventListener != null) {
                    final MaxAdWaterfallInfo waterfall = mxAd.getWaterfall();
                    final String waterfallName = waterfall != null ? waterfall.getName() : null;
                    final int waterResponseSize= waterfall != null ? waterfall.getNetworkResponses().size() : -1;
                    eventListener.onAdFilled(adUnitId, placement, null,
                            mxAd.getNetworkName(), waterfallName, waterResponseSize,
                            mxAd.getCreativeId(), mxAd.getRevenue());
                }
            }
        });
        // Revenue callbacks use the placement recorded by the most recent showAd, not the one
        // given to this load.
        nativeAdLoader.setRevenueListener(this::trackRevenue);
        // A null or empty placement leaves the loader's placement unset.
        if (!TextUtils.isEmpty(placement)) {
            nativeAdLoader.setPlacement(placement);
        }
        nativeAdLoader.loadAd();
    }

    private void trackRevenue(MaxAd ad) {
        AdRevenueTracker.track(ad, placement);
    }
}
