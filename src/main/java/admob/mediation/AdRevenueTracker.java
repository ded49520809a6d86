package admob.mediation;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

/**
 * Reports the revenue of a paid ad as an analytics event and adds it to the user's lifetime ad
 * value (AdLtvTracker).
 */
public class AdRevenueTracker {

    public static void track(MaxAd ad, String placement) {
        trackRevenue(ad, placement);
    }

    public static void trackRevenue(MaxAd ad, String placement) {
        report(ad.getAdUnitId(), ad.getFormat() == null ? null : ad.getFormat().getLabel(), ad.getNetworkName(),
                placement, ad.getRevenue(), "USD");
    }

    /** AdMob reports value in micros of its currency. */
    public static void trackRevenue(String adUnitId, String format, String network, AdValue adValue, String placement) {
        report(adUnitId, format, network, placement, adValue.getValueMicros() / 1_000_000d, adValue.getCurrencyCode());
    }

    private static void report(String adUnitId, String format, String network, String placement, double revenue,
                               String currency) {
        Bundle b = new Bundle();
        b.putString("ad_unit_id", adUnitId);
        b.putString("ad_format", format);
        b.putString("network", network);
        b.putString("placement", placement);
        b.putDouble("value", revenue);
        b.putString("currency", currency);
        AdTracker.trackEvent("ad_revenue", b);
        AdLtvTracker.addLtv(revenue);
    }
}
