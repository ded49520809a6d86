package ads;

import static ads.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welrovan.ApplicationContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import admob.mediation.AdSdkManager;
import admob.mediation.AppLovinAdSdk;
import admob.mediation.MediationPrefs;
import ads.interstitial.AbstractInterstitialAd;
import ads.interstitial.AdMobInterstitialAdManager;
import ads.nativead.NativeAdBase;
import ads.nativead.NativeAdProvider;
import ads.setup.AdPlatformManager;
import app.remoteconfig.RemoteConfigManager;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private Application app;

    @Before
    public void setUp() {
        AdTestSupport.resetAds();
        RemoteConfigManager.instance = null;
        app = ApplicationProvider.getApplicationContext();
        ApplicationContextHolder.getInstance().setContext(app);
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().remoteValues.clear();
    }

    /** The defaults XML is read, and a finished fetch starts the platform the config names (MAX). */
    @Test
    public void defaultsAreReadAndTheFetchStartsTheNamedPlatform() {
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        assertEquals("UMP", manager.getRemoteConfig().getString("adsdk_gdpr_style"));
        idle();
        assertTrue(AdPlatformManager.getInstance().isInitialized());
        assertTrue(AdPlatformManager.getInstance().platform instanceof AppLovinAdSdk);
    }

    /** ad_md_style 1 switches to AdMob, keeps the choice, and the ad factories follow it. */
    @Test
    public void remoteStyleOneSwitchesToAdMobForGood() {
        FirebaseRemoteConfig.getInstance().remoteValues.put("ad_md_style", "1");
        RemoteConfigManager.getInstance();
        idle();
        assertTrue(AdPlatformManager.getInstance().platform instanceof AdSdkManager);
        assertTrue(AdPlatformManager.getInstance().isInitialized());
        assertEquals(1, MediationPrefs.getMediationType(app));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(AbstractInterstitialAd.create(activity, "unit") instanceof AdMobInterstitialAdManager);
        assertTrue(NativeAdBase.create(activity, "unit") instanceof NativeAdProvider);
    }

    /** A later activation naming the platform already running still reports it ready. */
    @Test
    public void activationForTheRunningPlatformReportsItReady() {
        AdTestSupport.startAds();
        boolean[] ready = {false};
        AdPlatformManager.getInstance().initWithRemoteConfig(app, () -> ready[0] = true);
        idle();
        assertTrue(ready[0]);
    }

    /** A device below the remote memory limit gets no interstitial shown; the ad stays for later. */
    @Test
    public void memoryLimitHoldsBackTheShow() {
        AdTestSupport.startAds();
        FirebaseRemoteConfig.getInstance().remoteValues.put("adsdk_memory_limit_inter", String.valueOf(Integer.MAX_VALUE - 1));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbstractInterstitialAd ad = AbstractInterstitialAd.create(activity, "unit");
        ad.reset();
        idle();
        assertTrue(ad.isReady());
        ad.showAd(activity, "SL_I_Newsback");
        assertNull(activity.getWindow().getDecorView().findViewWithTag(MaxInterstitialAd.PLACEHOLDER_TAG));
        assertTrue(ad.isReady());
    }
}
