/*
 * Loads AdMob native ads for one ad unit, binds the loaded ad into a layout described by
 * viewBinder, and places the result in a caller's container. loadAd2 destroys any previous ad and
 * starts an AdLoader request; onNativeAdLoaded then stores the ad, sets the loaded flag and
 * registers revenue tracking. showAd checks its preconditions, builds the view through
 * createAdView and replaces the container's children with it. AdListener callbacks forward click,
 * close, failure, impression and open events to eventListener, tagged with the mediation adapter
 * class name. destroy2 releases the ad and drops the view.
 */
package ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.union.tools.R;

import admob.mediation.AdRevenueTracker;
import admob.mediation.AdTracker;
import ads.config.RemoteConfigHelper;

/**
 * Native ad provider using AdMob.
 */
public class NativeAdProvider extends NativeAdBase {

    /**
     * Most recent ad, replaced on each load; the listener callbacks and onPaidEvent read this
     * field when they fire, so they report whichever ad is current at that moment.
     */
    public NativeAd nativeAd;
    /**
     * Written in SDK callbacks and read through isReady; volatile makes each write visible to
     * other threads. Set when an ad arrives, cleared on a new load, a failed load and after a
     * show.
     */
    public volatile boolean loaded;
    /**
     * View built by the last showAd; hideAdView and destroy2 use it.
     */
    public NativeAdView adView;

    public NativeAdProvider(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public boolean isReady() {
        // Readiness rests on the flag alone, because nativeAd stays non-null after showAd while
        // loaded is cleared.
        return loaded;
    }

    /**
     * Receives each ad delivered by the AdLoader in loadAd2. The ad is stored and marked ready
     * before the paid-event listener is attached, so onPaidEvent can find the ad's response info.
     */
    private void onNativeAdLoaded(String placement, NativeAd nativeAd) {
        loaded = true;
        this.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(this::onPaidEvent);
        if (eventListener != null) {
            // Null when the SDK gives no response info.
            String adapterClass =
                    nativeAd.getResponseInfo() != null
                            ? nativeAd.getResponseInfo().getMediationAdapterClassName()
                            : null;
            eventListener.onAdRequest(adUnitId, placement, adjustTime(startTime), null, adapterClass, null, 0, 0L, null, 0.0);
        }
    }

    private void onPaidEvent(AdValue adValue) {
        // Falls back to "unknown" when the ad or its response info is missing, where the other
        // callbacks pass null.
        String adNetwork =
                nativeAd != null && nativeAd.getResponseInfo() != null
                        ? nativeAd.getResponseInfo().getMediationAdapterClassName()
                        : "unknown";
        AdRevenueTracker.trackRevenue(adUnitId, "native", adNetwork, adValue, placement);
    }

    @Override
    public void hideAdView() {
        // Only an attached view is hidden; a view with no parent is left as it is.
        View view = adView;
        if (view != null && view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the given view and inserts a native ad media view right after it in its parent.
     *
     * @param view view to replace
     * @return the view itself if it already is a media view, otherwise the new media view
     */
    public static MediaView wrapInMediaView(View view) {
        // A non-media view must already sit in a ViewGroup parent. For example, a placeholder at
        // index 2 is hidden and the new media view is inserted at index 3 with the same layout
        // params.
        if (view == null)
            return null;
        if (view instanceof MediaView)
            return (MediaView) view;
        Context context = view.getContext();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        MediaView mediaView = new MediaView(context.getApplicationContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        view.setVisibility(View.GONE);
        parent.addView(mediaView, index + 1, params);
        return mediaView;
    }

    /**
     * Sends a show-time failure reason through eventListener.onAdClickEvent; showAd uses it when
     * the remote limit is reached.
     */
    public final void reportError2(String placement, String reason) {
        if (eventListener != null) {
            String adapterClass =
                    nativeAd == null
                            ? null
                            : (nativeAd.getResponseInfo() == null
                            ? null
                            : nativeAd.getResponseInfo().getMediationAdapterClassName());
            eventListener.onAdClickEvent(adUnitId, reason, placement, null, adapterClass, null, 0, null, adjustTime(startTime));
        }
    }

    public final NativeAdView createAdView(Context context, NativeAd nativeAd) {
        // The layout is inflated with no root and wrapped in a NativeAdView, which registers the
        // asset views found in it. Each asset is bound only when its id resolves in the layout, so
        // a layout may omit any of them.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewBinder.getLayoutId(), null);
        NativeAdView nativeAdView = new NativeAdView(context);
        nativeAdView.addView(view);
        TextView headline = nativeAdView.findViewById(viewBinder.getHeadlineId());
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headline);
        }
        TextView body = nativeAdView.findViewById(viewBinder.getBodyId());
        if (body != null) {
            body.setText(nativeAd.getBody());
            nativeAdView.setBodyView(body);
        }
        TextView ctaView = nativeAdView.findViewById(viewBinder.getCallToActionId());
        if (ctaView != null) {
            ctaView.setText(nativeAd.getCallToAction());
            nativeAdView.setCallToActionView(ctaView);
        }
        ImageView iconImageView = nativeAdView.findViewById(viewBinder.getIconId());
        if (iconImageView != null) {
            // The icon view is registered even when the ad has no icon; it then keeps whatever
            // image the layout gave it.
            if (nativeAd.getIcon() != null) {
                iconImageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            nativeAdView.setIconView(iconImageView);
        }
        // wrapInMediaView returns null when the media id is not found, and the media view is then
        // not set.
        MediaView mediaView = wrapInMediaView(nativeAdView.findViewById(viewBinder.getMediaViewId()));
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }
        // Skipped when the rating is null, below 3.5 or the placeholder is missing. Otherwise the
        // placeholder's children are replaced by one ImageView that copies the placeholder's own
        // layout params.
        ViewGroup starRatingParent = nativeAdView.findViewById(viewBinder.getStarRatingId());
        if (nativeAd.getStarRating() != null && starRatingParent != null) {
            Drawable drawable = getStarDrawable(nativeAd.getStarRating().floatValue());
            if (drawable != null) {
                ImageView imageView = new ImageView(hostContext.getApplicationContext());
                imageView.setLayoutParams(starRatingParent.getLayoutParams());
                imageView.setImageDrawable(drawable);
                starRatingParent.removeAllViews();
                starRatingParent.addView(imageView);
                nativeAdView.setStarRatingView(starRatingParent);
            }
        }
        TextView advertiser = nativeAdView.findViewById(viewBinder.getAdvertiserId());
        if (advertiser != null && nativeAd.getAdvertiser() != null) {
            advertiser.setText(nativeAd.getAdvertiser());
            nativeAdView.setAdvertiserView(advertiser);
        }
        // Called after every asset view has been registered.
        nativeAdView.setNativeAd(nativeAd);
        return nativeAdView;
    }

    // Ratings below 3.5 show no stars.
    public final Drawable getStarDrawable(float rating) {
        if (rating >= 5)
            return hostContext.getResources().getDrawable(R.drawable.oxsdk_ad_stars_5);
        if (rating >= 4.5)
            return hostContext.getResources().getDrawable(R.drawable.oxsdk_ad_stars_4_5);
        if (rating >= 4)
            return hostContext.getResources().getDrawable(R.drawable.oxsdk_ad_stars_4);
        if (rating >= 3.5)
            return hostContext.getResources().getDrawable(R.drawable.oxsdk_ad_stars_3_5);
        return null;
    }

    @Override
    public void loadAd2(String placement) {
        // The previous ad is destroyed and the state is cleared before requesting, so isReady is
        // false while the load runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        loaded = false;
        // The lambda's parameter shadows the field; it is the fresh ad, which onNativeAdLoaded
        // then stores in the field.
        AdLoader adLoader = new AdLoader.Builder(hostContext.getApplicationContext(), adUnitId)
                .forNativeAd(nativeAd -> onNativeAdLoaded(placement, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // nativeAd here is the field, read when the click happens.
                        if (eventListener != null) {
                            String adapterClass =
                                    nativeAd == null ? null : (nativeAd.getResponseInfo() == null
                                            ? null
                                            : nativeAd.getResponseInfo().getMediationAdapterClassName());
                            eventListener.onAdFilled(adUnitId, placement, null, adapterClass, null, 0, null, 0.0);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (eventListener != null) {
                            // The close event is reported with the elapsed time derived from
                            // displayTime, not startTime.
                            String adapterClass = nativeAd == null ? null : (nativeAd.getResponseInfo() == null
                                    ? null
                                    : nativeAd.getResponseInfo().getMediationAdapterClassName());
                            eventListener.onAdRevenuePaid(adUnitId, placement, null, adapterClass, null, 0, 0L, null, 0.0,
                                    adjustTime(displayTime));
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        // nativeAd is already null from the start of loadAd2, so a failed load
                        // leaves nothing to show.
                        loaded = false;
                        if (eventListener != null) {
                            eventListener.onAdLoadFailedEvent(adUnitId, error.getMessage(), placement, adjustTime(startTime));
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (eventListener != null) {
                            String adapterClass =
                                    nativeAd == null ? null : (nativeAd.getResponseInfo() == null
                                            ? null
                                            : nativeAd.getResponseInfo().getMediationAdapterClassName());
                            eventListener.onAdImpression(adUnitId, placement, null, adapterClass, null, 0, 0L, null, 0.0);
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        if (eventListener != null) {
                            eventListener.onAdOpened();
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        super.loadAd2(placement);
    }

    @Override
    public void showAd(ViewGroup parent, String placement) {
        // Checks run in order: ad, binder, container, then the remote limit. The first one that
        // fails reports and returns without touching the container.
        if (nativeAd == null) {
            showFailed(placement, "Ad Not Ready");
            return;
        }
        if (viewBinder == null) {
            showFailed(placement, "ViewBinder not set");
            return;
        }
        if (parent == null) {
            showFailed(placement, "Ad Container Not Found");
            return;
        }
        // A reached limit is reported through AdTracker and reportError2 instead of showFailed.
        if (RemoteConfigHelper.isLimitReached("native")) {
            AdTracker.trackLimitReached("native", adUnitId, placement);
            reportError2(placement, "Memory limit reached");
            return;
        }
        showFailed(placement, null);
        // The view is built with the application context, and createAdView is given the stored ad.
        adView = createAdView(hostContext.getApplicationContext(), nativeAd);
        // The container is cleared so it holds only this ad view.
        parent.removeAllViews();
        parent.addView(adView);
        adView.setVisibility(View.VISIBLE);
        // Cleared after showing, so isReady stays false until the next load completes, though
        // nativeAd is still kept.
        loaded = false;
        super.showAd(parent, placement);
    }

    @Override
    public void destroy2() {
        // Releases the SDK ad and drops the view reference before the base class teardown runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView = null;
        super.destroy2();
    }
}
