/*
 * Bridges the interstitial SDK callbacks to the app's listeners. The loader passes loadCallback to
 * the SDK load. On success, the callback attaches fullScreenCallback to the ad, stores the ad on
 * the loader, and notifies both the interstitial listener and the holder's listener. Each
 * full-screen event is forwarded one-to-one to the interstitial listener, so show, click,
 * impression and dismissal reach the app only for ads loaded through this callback.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import SignalCallbackBase.InterstitialAdListener;

public class InterstitialAdDelegate extends AdListenerHolder {

    public final InterstitialAdListener listener3;

    public final InterstitialAdLoader adLoader;

    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // Forwards the SDK error code and the error's string form; the holder's listener is
            // not told of the failure.
            InterstitialAdDelegate
                    .getListener(InterstitialAdDelegate.this)
                    .onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);

            // The full-screen callback is attached and the ad is stored on the loader before the
            // holder's listener runs. A listener that calls show at once therefore finds the ad,
            // and that show's events are forwarded.
            getListener(InterstitialAdDelegate.this).onAdLoaded();
            interstitialAd.setFullScreenContentCallback(getFullScreenCallback(InterstitialAdDelegate.this));

            getAdLoader(InterstitialAdDelegate.this).setAd(interstitialAd);


            // Skipped when no listener has been set, for example before load.
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            getListener(InterstitialAdDelegate.this).onAdClicked();

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            getListener(InterstitialAdDelegate.this).onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            InterstitialAdDelegate
                    .getListener(InterstitialAdDelegate.this)
                    .onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            getListener(InterstitialAdDelegate.this).onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            getListener(InterstitialAdDelegate.this).onAdOpened();
        }
    };


    public InterstitialAdDelegate(InterstitialAdListener listener3, InterstitialAdLoader adLoader) {

        this.listener3 = listener3;

        this.adLoader = adLoader;
    }


    /**
     * Static accessors used from the anonymous callbacks to reach this instance's fields.
     */
    public static InterstitialAdListener getListener(InterstitialAdDelegate base) {
        return base.listener3;
    }

    public static FullScreenContentCallback getFullScreenCallback(InterstitialAdDelegate base) {
        return base.fullScreenCallback;
    }

    public static InterstitialAdLoader getAdLoader(InterstitialAdDelegate base) {
        return base.adLoader;
    }


    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
