package ads;

import static ads.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.renvelix.weather.ad.InterstitialAdCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import admob.mediation.AppLovinAdSdk;
import ads.interstitial.AbstractInterstitialAd;
import ads.interstitial.InterstitialAdManager;
import ads.setup.AdPlatformManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFlowTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestSupport.resetAds();
        InterstitialAdCacheManager.INSTANCE.destroyInterstitialAd();
    }

    /** The start-up sequence SubApplication runs, then the cache manager's load, show and close. */
    @Test
    public void setupThenInterstitialLoadsShowsAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        boolean[] started = {false};
        AdPlatformManager.getInstance().setStatusCode(0);
        AdPlatformManager.getInstance().initialize(app, () -> started[0] = true);
        AdPlatformManager.getInstance().setVerboseLogging(false);
        idle();
        assertTrue(started[0]);
        assertTrue(AdPlatformManager.getInstance().isInitialized());
        assertTrue(AdPlatformManager.getInstance().platform instanceof AppLovinAdSdk);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdCacheManager.INSTANCE.setInterstitialAdCacheListener(new InterstitialAdCacheManager.InterstitialAdCacheListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed() { events.add("failed"); }
            @Override public void onAdDisplayed() { events.add("displayed"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        InterstitialAdCacheManager.INSTANCE.loadInterstitialAd(activity);
        idle();
        assertTrue(InterstitialAdCacheManager.INSTANCE.enableShowInterstitialAd());

        InterstitialAdCacheManager.INSTANCE.showInterstitialAd(activity, "SL_I_Authorize");
        View placeholder = activity.getWindow().getDecorView().findViewWithTag(MaxInterstitialAd.PLACEHOLDER_TAG);
        assertNotNull(placeholder);
        placeholder.performClick();
        idle();

        assertNull(activity.getWindow().getDecorView().findViewWithTag(MaxInterstitialAd.PLACEHOLDER_TAG));
        // Closing destroys the shown ad and loads the next one (one fresh ad per show).
        assertEquals(List.of("loaded", "displayed", "closed", "loaded"), events);
        assertTrue(InterstitialAdCacheManager.INSTANCE.enableShowInterstitialAd());
    }

    /** A show that never reports a display is force-closed after 10 s and reported as failed. */
    @Test
    public void showWithoutDisplayIsReportedAfterTenSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbstractInterstitialAd ad = AbstractInterstitialAd.create(activity, "unit");
        assertTrue(ad instanceof InterstitialAdManager);
        String[] failure = {null};
        ad.setAdListener(new ads.interstitial.InterstitialAdListener() {
            @Override
            public void onAdDisplayFailed(String adUnitId, String error) {
                failure[0] = error;
            }
        });
        ad.scheduleBlackScreenCheck(activity);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(failure[0]);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Ads black screen or white screen, forced to close.", failure[0]);
        assertFalse(ad.isDisplayCalled);
    }
}
