package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import admob.mediation.AdEventListener;
import admob.mediation.AdLog;
import admob.mediation.AdTracker;
import listener.AdController;

/**
 * Base of the banner ads: loading for a screen, showing in a container, and the events of the
 * ad passed on to the caller's BannerCallback and to AdTracker.
 */
public abstract class BaseBannerAd extends AdController {

    public final Activity activity;
    public BannerCallback listener;
    public String placementName;
    public boolean adaptiveBanner = true;

    public BaseBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
        this.activity = activity;
    }

    /** MAX serves the app's banners; the tree has no AdMob banner, so every platform gets it. */
    public static BaseBannerAd createBanner(Activity activity, String adUnitId) {
        return new AppLovinBannerAd(activity, adUnitId);
    }

    public void setListener(BannerCallback listener) {
        this.listener = listener;
    }

    /** Loads the banner for the named screen. */
    public void setScreenName(String placement) {
        load(placement);
    }

    public void showInContainer(ViewGroup adContainer, String placement) {
        show(adContainer, placement);
    }

    public void showAd(ViewGroup adContainer, String placement) {
        show(adContainer, placement);
    }

    public void reportEvent(@Nullable String placement, @Nullable String message) {
        reportShow(placement, message);
    }

    @CallSuper
    public void load(String placement) {
        AdLog.debugTagged("OxBannerAd", "Loading ad for " + adUnitId);
        placementName = placement;
        loadStartTime = System.currentTimeMillis();
        AdTracker.trackLoad("banner", adUnitId, placement);
    }

    @CallSuper
    public void show(ViewGroup adContainer, String placement) {
        placementName = placement;
        AdTracker.trackShow("banner", adUnitId, placement, null, null);
    }

    /** A show attempt; a null message is one that goes ahead. */
    public void reportShow(@Nullable String placement, @Nullable String message) {
        if (message != null) {
            AdTracker.trackError("banner", adUnitId, placement, message);
        }
    }

    public void hide() {
    }

    @CallSuper
    public void destroy() {
        listener = null;
    }

    public long elapsedSince(long start) {
        return adjustTime(start);
    }

    /** Events of the SDK's banner view, named as AdEventListener names them. */
    public interface BannerEventListener extends AdEventListener {
        void onExpanded();

        void onCollapsed();
    }

    public BannerEventListener adListener = new BannerEventListener() {
        @Override
        public void onAdRequest(@NonNull String adUnitId, @Nullable String placement, long loadMs, @Nullable String size,
                                @Nullable String network, @Nullable String waterfall, int responses, long latencyMs,
                                @Nullable String creativeId, double revenue) {
            if (listener != null) {
                listener.onAdLoaded();
            }
            AdTracker.trackAdLoaded("banner", adUnitId, placement, loadMs, size, network, waterfall, responses,
                    latencyMs, creativeId, revenue);
        }

        @Override
        public void onAdLoadFailedEvent(@NonNull String adUnitId, String error, @Nullable String placement, long loadMs) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, error);
            }
            AdTracker.trackLoadFailed("banner", adUnitId, placement, error, loadMs);
        }

        @Override
        public void onAdFilled(@NonNull String adUnitId, @Nullable String placement, @Nullable String size,
                               @Nullable String network, @Nullable String waterfall, int responses,
                               @Nullable String creativeId, double revenue) {
            if (listener != null) {
                listener.onAdClicked();
            }
            AdTracker.trackAdClicked("banner", adUnitId, placement, size, network, waterfall, responses, creativeId, revenue);
        }

        @Override
        public void onAdImpression(@NonNull String adUnitId, @Nullable String placement, @Nullable String size,
                                   @Nullable String network, @Nullable String waterfall, int responses, long latencyMs,
                                   @Nullable String creativeId, double revenue) {
            if (listener != null) {
                listener.onAdDisplayed();
            }
            AdTracker.trackAdDisplayed("banner", adUnitId, placement, size, network, waterfall, responses, latencyMs,
                    creativeId, revenue);
        }

        @Override
        public void onExpanded() {
            if (listener != null) {
                listener.onAdOpened();
            }
        }

        @Override
        public void onCollapsed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    };
}
