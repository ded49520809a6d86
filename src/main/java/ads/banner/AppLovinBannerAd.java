/*
 * Wraps an AppLovin MAX banner view in the BaseBannerAd lifecycle of load, show, hide and destroy.
 * Each load builds a new MaxAdView and sets its extra parameters, listener, revenue callback,
 * adaptive height and placement. It then loads at once, or first waits for the StartupTasks result
 * and attaches it to the view. Listener callbacks set isLoaded and forward load, click, impression
 * and expand or collapse events to adListener, together with waterfall details. The static
 * accessors hand the instance's fields to those callbacks.
 */
package ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.internal.special.SpecialsBridge;

import java.util.Map;

import admob.mediation.AdRevenueTracker;
import admob.mediation.AdTracker;
import admob.mediation.DisplaySize;
import admob.mediation.StartupTasks;

import ads.config.RemoteConfigHelper;
import ads.setup.AdPlatformManager;

public class AppLovinBannerAd extends BaseBannerAd {

    /**
     * Replaced on every load, and null before the first load and after destroy, so every method
     * that touches it checks for null first.
     */
    public MaxAdView bannerView;
    /**
     * Volatile so that writes from the SDK listener callbacks are visible to isReady callers on
     * other threads.
     */
    public volatile boolean isLoaded;

    /**
     * When false, show never starts refresh and loadAd stops refresh before each request; when
     * true, show starts it.
     */
    public boolean autoRefresh = true;

    public AppLovinBannerAd(Activity activity, String displayedName) {
        super(activity, displayedName);

    }


    /**
     * Copies every entry of the inherited extraParameters onto the given view; an empty map leaves
     * the view untouched.
     */
    public void applyExtraParameters(@NonNull MaxAdView bannerView) {

        if (extraParameters.isEmpty()) {
            return;
        }

        for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
            bannerView.setExtraParameter(entry.getKey(), entry.getValue());
        }

    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            // Releases the SDK view before the reference is dropped; nulling it afterwards makes
            // later show and hide calls return early.
            SpecialsBridge.maxAdViewDestroy(bannerView);
        }
        bannerView = null;
        super.destroy();
    }

    @Override
    public void hide() {
        if (bannerView == null) {
            return;
        }
        bannerView.setVisibility(View.GONE);
        // A hidden banner also stops refreshing; the next show restarts refresh only if
        // autoRefresh is set.
        stopAutoRefresh();
    }

    @Override
    public void show(ViewGroup adContainer, String placement) {
        if (bannerView == null || adContainer == null) {
            // Reports the failed show with a reason and attaches nothing.
            reportShow(placement, "AdView is null or AdContainer is null");
            return;
        }


        // A remotely blocked banner is logged as blocked rather than reported as a show, and the
        // view stays detached.
        if (RemoteConfigHelper.isBlocked("banner")) {
            AdTracker.logBlocked("banner", adUnitId, placement);
            return;
        }


        // The show is reported and the view attached even when no ad has loaded yet; in that case
        // the report carries the reason "Ad Not Ready", otherwise the reason is null.
        reportShow(placement, isReady() ? null : "Ad Not Ready");


        if (autoRefresh) {
            bannerView.startAutoRefresh();
        }

        bannerView.setVisibility(View.VISIBLE);

        // Detach the banner from any previous parent before adding it to the container.
        ViewParent adViewParent = bannerView.getParent();
        // Android throws IllegalStateException when addView gets a view that already has a parent,
        // so a banner moved between containers must be detached first.
        if (adViewParent instanceof ViewGroup) {
            ViewGroup adViewGroup = (ViewGroup) adViewParent;
            adViewGroup.removeView(bannerView);
        }

        // Clears the container so the banner ends up as its only child.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
        super.show(adContainer, placement);
    }

    @Override
    public void load(String placement) {
        super.load(placement);
        // isReady stays false from here until onAdLoaded fires for the new view.
        isLoaded = false;
        if (bannerView != null) {
            SpecialsBridge.maxAdViewDestroy(bannerView);
        }
        // A fresh view is built for every load, and the previous one is destroyed first.
        bannerView = new MaxAdView(adUnitId, activity);
        // Makes sure the new view does not refresh until show starts it.
        stopAutoRefresh();
        applyExtraParameters(bannerView);

        bannerView.setListener(new MaxAdViewAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
                isLoaded = true;
                if (adListener != null) {
                    MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                    // Without waterfall info, adapterVersion is null and tier and latency are -1;
                    // otherwise tier counts the network responses, for example 3 responses give a
                    // tier of 3.
                    String adapterVersion = waterfallInfo != null ? waterfallInfo.getName() : null;
                    int tier = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                    long latency = waterfallInfo != null ? waterfallInfo.getLatencyMillis() : -1;

                    // Elapsed time is measured from loadStartTime up to this callback.
                    adListener.onAdRequest(getAdUnitFor(AppLovinBannerAd.this),
                            placement,
                            getLoadElapsedMillis(AppLovinBannerAd.this, getRequestStartTime(AppLovinBannerAd.this)),
                            ad.getSize().toString(),
                            ad.getNetworkName(),
                            adapterVersion,
                            tier,
                            latency,
                            ad.getCreativeId(),
                            ad.getRevenue()
                    );
                }

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                isLoaded = false;
                if (adListener != null) {
                    String errorMessage = error.getMessage();
                    // The adUnitId reported here is the callback parameter, which shadows the
                    // field.
                    adListener.onAdLoadFailedEvent(adUnitId, errorMessage, placement,
                            getElapsedMillis(AppLovinBannerAd.this, getLoadStartTime(AppLovinBannerAd.this)));
                }
            }

            // Display failures and hides are ignored, and isLoaded is left unchanged.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (adListener != null) {
                    MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                    String adapterVersion = waterfallInfo != null ? waterfallInfo.getName() : null;
                    int tier = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                    // A click is forwarded as onAdFilled with the same ad details as an
                    // impression, minus latency.
                    adListener.onAdFilled(getAdUnit(AppLovinBannerAd.this),
                            getPlacement(AppLovinBannerAd.this),
                            ad.getSize().toString(),
                            ad.getNetworkName(),
                            adapterVersion,
                            tier,
                            ad.getCreativeId(),
                            ad.getRevenue()
                    );
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (adListener != null) {
                    MaxAdWaterfallInfo waterfallInfo = ad.getWaterfall();
                    String adapterVersion = waterfallInfo != null ? waterfallInfo.getName() : null;
                    int tier = waterfallInfo != null ? waterfallInfo.getNetworkResponses().size() : -1;
                    long latency = waterfallInfo != null ? waterfallInfo.getLatencyMillis() : -1;
                    adListener.onAdImpression(getAdUnitId(AppLovinBannerAd.this),
                            getPlacementName(AppLovinBannerAd.this),
                            ad.getSize().toString(),
                            ad.getNetworkName(),
                            adapterVersion,
                            tier,
                            latency,
                            ad.getCreativeId(),
                            ad.getRevenue()
                    );
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
                if (adListener != null) {
                    adListener.onExpanded();
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (adListener != null) {
                    adListener.onCollapsed();
                }
            }

        });
        // Each revenue event is passed to AdRevenueTracker with the placementName current at the
        // time the event fires.
        bannerView.setRevenueListener(this::trackRevenue);

        // Get the adaptive banner height.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        // The adaptive banner height is converted from dp to pixels; the width fills the parent.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

        bannerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        // Passes the inherited adaptiveBanner flag as the string "true" or "false".
        bannerView.setExtraParameter("adaptive_banner", String.valueOf(adaptiveBanner));

        // A null or empty placement leaves the view's placement unset.
        if (!TextUtils.isEmpty(placement)) {
            bannerView.setPlacement(placement);
        }

        DisplaySize.apply(bannerView, AdPlatformManager.getInstance().isLoggingEnabled());


        // With startup tasks enabled, the load waits for the callback, and both success and
        // failure store their result under different keys before loading. The callback reads
        // bannerView when it runs, so it acts on whatever view is current at that moment and does
        // nothing after destroy.
        if (StartupTasks.isEnabled(AdPlatformManager.getInstance().getAppContext())) {
            // The Amazon result is attached to the banner before it loads.
            StartupTasks.load(AdPlatformManager.getInstance().getAppContext(), new StartupTasks.Callback() {
                @Override
                public void onSuccess(@NonNull DTBAdResponse amazonAdResponse) {
                    if (bannerView != null) {
                        bannerView.setLocalExtraParameter("amazon_ad_response", amazonAdResponse);
                        loadAd();
                    }
                }

                @Override
                public void onFailure(@NonNull AdError adError) {
                    if (bannerView != null) {
                        bannerView.setLocalExtraParameter("amazon_ad_error", adError);
                        loadAd();
                    }
                }
            });

        } else {
            loadAd();
        }
    }

    /**
     * Requires a non-null bannerView, meaning load must have run and destroy must not have been
     * called since.
     */
    public final void loadAd() {
        // Disable auto refresh
        if (!autoRefresh) {
            stopAutoRefresh();
        }
        bannerView.loadAd();
    }

    /**
     * Disable auto refresh
     */
    public final void stopAutoRefresh() {
        if (bannerView != null) {
            // The pause flag is set before stopping, so refresh pauses at once rather than after
            // the current cycle.
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            bannerView.stopAutoRefresh();
        }
    }

    /**
     * getAdUnit and getAdUnitFor return this same field.
     */
    public static String getAdUnitId(AppLovinBannerAd bannerAd) {
        return bannerAd.adUnitId;
    }

    /**
     * Delegates to the inherited elapsedSince; getElapsedMillis does the same.
     */
    public static long getLoadElapsedMillis(AppLovinBannerAd bannerAd, long startTime) {
        return bannerAd.elapsedSince(startTime);
    }

    public static String getPlacement(AppLovinBannerAd bannerAd) {
        return bannerAd.placementName;
    }

    public static String getPlacementName(AppLovinBannerAd bannerAd) {
        return bannerAd.placementName;
    }

    /**
     * Reads the same loadStartTime as getLoadStartTime.
     */
    public static long getRequestStartTime(AppLovinBannerAd bannerAd) {
        return bannerAd.loadStartTime;
    }

    private void trackRevenue(MaxAd ad) {

        AdRevenueTracker.track(ad, placementName);
    }

    public static MaxAdView getBannerView(AppLovinBannerAd bannerAd) {
        return bannerAd.bannerView;
    }

    public static String getAdUnit(AppLovinBannerAd bannerAd) {
        return bannerAd.adUnitId;
    }

    public static long getElapsedMillis(AppLovinBannerAd bannerAd, long startTime) {
        return bannerAd.elapsedSince(startTime);
    }

    /**
     * Carries the same non-null bannerView precondition as loadAd.
     */
    public static void loadAdOf(AppLovinBannerAd bannerAd) {
        bannerAd.loadAd();
    }

    public static long getLoadStartTime(AppLovinBannerAd bannerAd) {
        return bannerAd.loadStartTime;
    }

    public static String getAdUnitFor(AppLovinBannerAd bannerAd) {
        return bannerAd.adUnitId;
    }

    /**
     * Returns the value it stored, for example setLoaded(ad, true) returns true.
     */
    public static boolean setLoaded(AppLovinBannerAd bannerAd, boolean loaded) {
        bannerAd.isLoaded = loaded;
        return loaded;
    }

    @Override
    public boolean isReady() {
        // Reflects only the outcome of the latest load, not whether the banner is visible; each
        // new load resets it to false.
        return isLoaded;
    }
}
