package admob.mediation;

import android.content.Context;
import android.util.DisplayMetrics;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Screen size read once at ad start-up, logged with each MAX ad object when verbose logging is on.
 */
public class DisplaySize {
    public static int widthDp;
    public static int heightDp;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthDp = (int) (dm.widthPixels / dm.density);
        heightDp = (int) (dm.heightPixels / dm.density);
    }

    public static void apply(MaxAdView adView, boolean logging) {
        if (logging) {
            AdLog.debug("Banner " + adView.getAdUnitId() + " on a " + widthDp + "x" + heightDp + " dp screen");
        }
    }

    public static void setLoggingEnabled(MaxInterstitialAd ad, boolean logging) {
        if (logging) {
            AdLog.debug("Interstitial " + ad.getAdUnitId() + " on a " + widthDp + "x" + heightDp + " dp screen");
        }
    }
}
