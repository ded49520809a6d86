package ads;

import admob.mediation.AdSdkManager;
import admob.mediation.AppLovinAdSdk;
import admob.mediation.CustomConsentManager;
import ads.setup.AdPlatformManager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

/** Fresh ad singletons for each test: the SDK back-ends and the facade keep state in statics. */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static void resetAds() {
        AdPlatformManager.instance = null;
        AppLovinAdSdk.instance = null;
        AdSdkManager.instance = null;
        CustomConsentManager.instance = null;
    }

    /** The ad start the app runs at launch (SubApplication.resetSmsSettings). */
    static void startAds() {
        AdPlatformManager.getInstance().setStatusCode(0);
        AdPlatformManager.getInstance().initialize(ApplicationProvider.getApplicationContext(), null);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
