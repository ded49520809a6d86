/*
 * Loads and shows rewarded ads the same way as the interstitial loader, but shows them with the
 * delegate's reward listener. The constructor links a RewardedAdDelegate back to this loader so
 * that its load callback can store the ad here.
 */
package app.ads;

import adrequest.AdListener2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import SignalCallbackBase.AdErrors;
import SignalCallbackBase.BitmapCache;
import SignalCallbackBase.RewardedAdListener;
import adapi.AdConfig;
import adapi.AvatarDefaults;

public class RewardedAdLoader extends BaseAdLoader<RewardedAd> {

    public RewardedAdLoader(Context context, AdListener2 creator, AdConfig config, BitmapCache cache, RewardedAdListener listener) {
        super(context, config, creator, cache);

        delegate = new RewardedAdDelegate(listener, this);
    }

    @Override
    public void show(Activity activity) {
        // ad stays null until the delegate's load callback stores one; showing before that reports
        // the not-loaded error built from the config.
        if (ad != null) {
            ad.show(activity, ((RewardedAdDelegate) delegate).getRewardListener());
        } else {
            errorHandler.handleError(AdErrors.createNotLoadedError(adConfig));
        }
    }

    @Override
    public void doLoad(AdRequest adRequest, AvatarDefaults listener) {
        RewardedAd.load(context,
                adConfig.getAdUnitId(),
                adRequest,
                ((RewardedAdDelegate) delegate).getLoadCallback());
    }

}
