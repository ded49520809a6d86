/*
 * Reacts to the full-screen events of one loaded ad and reports click, impression, dismissal and
 * show failure to the manager's listener. Dismissal clears the manager's ad so that it is not
 * ready again. A failure to show reloads with the placement captured at load time, if
 * shouldCheckDisplay is set.
 */
package ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Callback during ad presentation

public class ShowCallback extends FullScreenContentCallback {
    /**
     * Gives access to the manager and to the placement key captured when the load started.
     */
    public final LoadCallback loadCallback;
    /**
     * The ad these events belong to. It is kept so that its adapter name can still be read after
     * the manager's field is cleared.
     */
    public final InterstitialAd shownAd;

    public ShowCallback(LoadCallback loadCallback, InterstitialAd ad) {
        this.loadCallback = loadCallback;
        shownAd = ad;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (loadCallback.manager.eventListener != null) {
            String net = null;
            ResponseInfo responseInfo = null;
            // The click path reads the manager's current ad rather than shownAd and checks it and
            // its response info for null first.
            if (AdMobInterstitialAdManager.getInterstitialAd(loadCallback.manager) != null) {
                responseInfo = AdMobInterstitialAdManager.getInterstitialAd(loadCallback.manager).getResponseInfo();
            }
            if (responseInfo != null) {
                net = responseInfo.getMediationAdapterClassName();
            }
            loadCallback.manager.eventListener.onAdFilled(AdMobInterstitialAdManager.getAdUnitId(loadCallback.manager), loadCallback.placement, null, net, null, 0, null, 0.0);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        // After dismissal showAd reports "Ad Not Ready" until a new load succeeds. This method
        // does not start that load.
        AdMobInterstitialAdManager.setInterstitialAd(loadCallback.manager, null);

        if (loadCallback.manager.eventListener != null) {
            // shownAd is used because the manager's field was set to null just above.
            String mediationAdapterClassName = shownAd.getResponseInfo().getMediationAdapterClassName();
            // The duration is measured from the manager's lastDisplayTime.
            loadCallback.manager.eventListener.onAdRevenuePaid(AdMobInterstitialAdManager.getAdUnitIdForShow(loadCallback.manager), AdMobInterstitialAdManager.getPlacementForLoad(loadCallback.manager), null, mediationAdapterClassName, null, 0, 0L, null, 0.0, AdMobInterstitialAdManager.timeSinceLoadMillis(loadCallback.manager, AdMobInterstitialAdManager.getShowStartTime(loadCallback.manager)));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (loadCallback.manager.eventListener != null) {
            String mediationAdapterClassName = shownAd.getResponseInfo().getMediationAdapterClassName();
            // Elapsed time is measured from the manager's loadStartTime, and the placement comes
            // from its current placementId.
            loadCallback.manager.eventListener.onAdClickEvent(AdMobInterstitialAdManager.getAdUnitIdForPaid(loadCallback.manager), adError.getMessage(), AdMobInterstitialAdManager.getPlacementName(loadCallback.manager), null, mediationAdapterClassName, null, 0, null, AdMobInterstitialAdManager.timeSinceRequestMillis(loadCallback.manager, AdMobInterstitialAdManager.getRequestTime(loadCallback.manager)));
        }
        if (loadCallback.manager.shouldCheckDisplay) {
            // The reload uses the placement captured at load time, and a new LoadCallback replaces
            // this one.
            loadCallback.manager.loadAd3(loadCallback.placement);
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (loadCallback.manager.eventListener != null) {
            // The adapter name is read from shownAd, while the ad unit and placement come from the
            // manager's current fields.
            String net = shownAd.getResponseInfo().getMediationAdapterClassName();
            loadCallback.manager.eventListener.onAdImpression(AdMobInterstitialAdManager.getAdUnitIdForReport(loadCallback.manager), AdMobInterstitialAdManager.getPlacementForShow(loadCallback.manager), null, net, null, 0, 0L, null, 0.0);
        }
    }
}
