package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import admob.mediation.MediationPrefs;
import ads.interstitial.InterstitialAdListener;
import ads.interstitial.AbstractInterstitialAd;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.AdMobInterstitialAdManager;

/** Failed interstitial loads retry with a growing wait; AdMob gives up after six retries. */
@RunWith(RobolectricTestRunner.class)
public class RetryRulesTest {
    private Activity activity;
    private int failuresReported;

    @Before
    public void setUp() {
        AdTestSupport.resetAds();
        AdTestSupport.startAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AbstractInterstitialAd failingAd() {
        // The stand-ins fail a load that names no ad unit.
        AbstractInterstitialAd ad = AbstractInterstitialAd.create(activity, "");
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoadFailed(String adUnitId, String message) {
                failuresReported++;
            }
        });
        return ad;
    }

    @Test
    public void maxRetriesAfterTwoThenFourSeconds() {
        InterstitialAdManager ad = (InterstitialAdManager) failingAd();
        ad.reset();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ad.retryCount);
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertEquals(1, ad.retryCount);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2, ad.retryCount);
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertEquals(2, ad.retryCount);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(3, ad.retryCount);
        // Only the first failure reaches the caller; the retries are quiet.
        assertEquals(1, failuresReported);
        ad.destroyAd();
    }

    @Test
    public void adMobStopsAfterSixRetries() {
        MediationPrefs.setMediationType(activity, 1);
        AdMobInterstitialAdManager ad = (AdMobInterstitialAdManager) failingAd();
        ad.reset();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // Retries wait 2, 4, 8, 16, 32 and 64 s; the seventh failure schedules nothing.
        assertEquals(7, ad.retryCount);
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(7, ad.retryCount);
        ad.destroyAd();
    }
}
