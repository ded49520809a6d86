/*
 * Bridges rewarded-ad SDK callbacks to the app's rewarded listener. The loader hands loadCallback
 * to the SDK. On success, the ad gets fullScreenCallback and is stored on the loader, and then
 * both the rewarded listener and the holder's listener are told. The loader's show passes
 * rewardListener to the SDK, so a reward is reported only when the ad is shown that way.
 * Full-screen events are forwarded one-to-one to the rewarded listener.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import SignalCallbackBase.RewardedAdListener;

public class RewardedAdDelegate extends AdListenerHolder {

    public final RewardedAdListener listener2;

    public final RewardedAdLoader adLoader;

    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // Passes the SDK error code and the error's string form; the holder's listener gets
            // nothing on failure.
            RewardedAdDelegate
                    .this
                    .getListener(RewardedAdDelegate.this)
                    .onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);

            // The full-screen callback is attached and the ad is stored before the holder's
            // listener is notified. A listener that calls show at once therefore finds the ad, and
            // its events are forwarded.
            getListener(RewardedAdDelegate.this).onAdLoaded();
            rewardedAd.setFullScreenContentCallback(getFullScreenCallback(RewardedAdDelegate.this));

            getAdLoader(RewardedAdDelegate.this).setAd(rewardedAd);

            // Skipped when no listener has been set through load.
            if (listener != null) {
                listener.onAdLoaded();
            }

        }
    };

    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // The reward item's type and amount are dropped; the listener only learns that a
            // reward was earned.
            getListener(RewardedAdDelegate.this).onUserEarnedReward();
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            getListener(RewardedAdDelegate.this).onAdClicked();

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            getListener(RewardedAdDelegate.this).onAdClosed();

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            RewardedAdDelegate.this
                    .getListener(RewardedAdDelegate.this)
                    .onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            getListener(RewardedAdDelegate.this).onAdImpression();

        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();

            getListener(RewardedAdDelegate.this).onAdOpened();
        }
    };

    public RewardedAdDelegate(RewardedAdListener listener2, RewardedAdLoader loader) {

        this.listener2 = listener2;

        this.adLoader = loader;
    }

    /**
     * Static accessors that the anonymous callbacks use to reach this instance's fields.
     */
    public static RewardedAdListener getListener(RewardedAdDelegate base) {
        return base.listener2;
    }

    public static FullScreenContentCallback getFullScreenCallback(RewardedAdDelegate base) {
        return base.fullScreenCallback;
    }

    public static RewardedAdLoader getAdLoader(RewardedAdDelegate base) {
        return base.adLoader;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    /**
     * Passed to the SDK's show call by RewardedAdLoader.
     */
    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }

}
