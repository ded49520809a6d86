/*
 * Produces ad signals by asking Google Mobile Ads to generate a QueryInfo. The result travels
 * through ScarQueryCallback into a SignalListenerWrapper, which is built around the storage passed
 * to the constructor and the caller's listeners.
 */
package app.ads.scar;

import signals.PrimaryInterstitialAd;
import signals.SignalGenerator;
import signals.SignalListener;
import signals.SignalListenerWrapper;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class ScarSignalProvider extends SignalGenerator {

    public PrimaryInterstitialAd<QueryInfo> callback;

    public ScarSignalProvider(PrimaryInterstitialAd<QueryInfo> storage) {
        callback = storage;
    }

    @Override
    public void requestSignal(Context context, String str, boolean z, listeners.AdListener2 providerId, SignalListener idListener) {
        // The flag picks the ad format, true for interstitial and false for rewarded, and the
        // request is a default AdRequest with nothing added.
        QueryInfo.generate(
                context,
                z ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                new AdRequest.Builder().build(),
                new ScarQueryCallback(str, new SignalListenerWrapper<QueryInfo>(providerId, callback, idListener)));
    }

    @Override
    public void requestSignalWithoutPlacement(Context context, boolean z, listeners.AdListener2 providerId, SignalListener idListener) {
        // With no placement id nothing is requested; the failure is reported at once with a fixed
        // message through the inherited reportFailure.
        reportFailure("GMA v2000 - SCAR signal retrieval without a placementId not relevant", providerId, idListener);
    }
}
