/*
 * Loads and shows interstitial ads. The constructor wires an InterstitialAdDelegate back to this
 * loader, doLoad passes the delegate's load callback to the SDK, and show displays the ad that
 * callback stored.
 */
package app.ads;

import adrequest.AdListener2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import SignalCallbackBase.AdErrors;
import SignalCallbackBase.BitmapCache;
import SignalCallbackBase.InterstitialAdListener;
import adapi.AdConfig;
import adapi.AvatarDefaults;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd> {

    public InterstitialAdLoader(Context context, AdListener2 creator, AdConfig config, BitmapCache cache, InterstitialAdListener listener3) {
        super(context, config, creator, cache);

        this.delegate = new InterstitialAdDelegate(listener3, this );
    }

    @Override
    public void show(Activity activity) {
        // Before a successful load, ad is null, so the not-loaded error built from the config goes
        // to the error handler instead.
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(AdErrors.createNotLoadedError(adConfig));
        }
    }

    @Override
    public void doLoad(AdRequest adRequest, AvatarDefaults listener) {
        // The listener argument is not used here; it already reached the delegate through load.
        InterstitialAd.load(context,
                adConfig.getAdUnitId(),
                adRequest,
                ((InterstitialAdDelegate) delegate).getLoadCallback());

    }

}
