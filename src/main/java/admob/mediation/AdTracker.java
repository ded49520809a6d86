package admob.mediation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.setup.AdPlatformManager;
import app.analytics.EventTracker;

/**
 * Reports each step of an ad (load, show, click, close, failures) as an analytics event. The
 * interstitial, native and banner classes call the same event under their own names; each pair of
 * names below logs one event. Arguments come in the order the ad classes pass them: format, unit
 * id, placement, then the network details of the ad involved.
 */
public class AdTracker {

    public static void trackEvent(String name, @Nullable Bundle params) {
        EventTracker.logEvent(AdPlatformManager.getInstance().getAppContext(), name, params);
    }

    private static Bundle params(String format, String unitId, String placement) {
        Bundle b = new Bundle();
        b.putString("ad_format", format);
        b.putString("ad_unit_id", unitId);
        b.putString("placement", placement);
        return b;
    }

    private static Bundle details(String format, String unitId, String placement, String network,
                                  String waterfall, int responses, String creativeId) {
        Bundle b = params(format, unitId, placement);
        b.putString("network", network);
        b.putString("waterfall", waterfall);
        b.putInt("responses", responses);
        b.putString("creative_id", creativeId);
        return b;
    }

    public static void trackLoad(String format, String unitId, String placement) {
        trackEvent("ad_load", params(format, unitId, placement));
    }

    public static void trackShow(String format, String unitId, String placement, String network, String creativeId) {
        Bundle b = params(format, unitId, placement);
        b.putString("network", network);
        b.putString("creative_id", creativeId);
        trackEvent("ad_show", b);
    }

    public static void trackError(String format, String unitId, String placement, String message) {
        Bundle b = params(format, unitId, placement);
        b.putString("error", message);
        trackEvent("ad_show_error", b);
    }

    public static void trackLoadFailed(String format, String unitId, String placement, String message, long durationMs) {
        Bundle b = params(format, unitId, placement);
        b.putString("error", message);
        b.putLong("duration_ms", durationMs);
        trackEvent("ad_load_failed", b);
    }

    public static void trackAdLoaded(String format, String unitId, String placement, long durationMs, String extra,
                                     String network, String waterfall, int responses, long latencyMs,
                                     String creativeId, double revenue) {
        Bundle b = details(format, unitId, placement, network, waterfall, responses, creativeId);
        b.putLong("duration_ms", durationMs);
        b.putLong("latency_ms", latencyMs);
        b.putDouble("revenue", revenue);
        trackEvent("ad_loaded", b);
    }

    public static void trackRequest(String format, String unitId, String placement, long durationMs, String extra,
                                    String network, String waterfall, int responses, long latencyMs,
                                    String creativeId, double revenue) {
        trackAdLoaded(format, unitId, placement, durationMs, extra, network, waterfall, responses, latencyMs, creativeId, revenue);
    }

    public static void trackAdClicked(String format, String unitId, String placement, String extra, String network,
                                      String waterfall, int responses, String creativeId, double revenue) {
        Bundle b = details(format, unitId, placement, network, waterfall, responses, creativeId);
        b.putDouble("revenue", revenue);
        trackEvent("ad_click", b);
    }

    public static void trackClick(String format, String unitId, String placement, String extra, String network,
                                  String waterfall, int responses, String creativeId, double revenue) {
        trackAdClicked(format, unitId, placement, extra, network, waterfall, responses, creativeId, revenue);
    }

    public static void trackAdDisplayed(String format, String unitId, String placement, String extra, String network,
                                        String waterfall, int responses, long latencyMs, String creativeId, double revenue) {
        Bundle b = details(format, unitId, placement, network, waterfall, responses, creativeId);
        b.putLong("latency_ms", latencyMs);
        b.putDouble("revenue", revenue);
        trackEvent("ad_impression", b);
    }

    public static void trackImpression(String format, String unitId, String placement, String extra, String network,
                                       String waterfall, int responses, long latencyMs, String creativeId, double revenue) {
        trackAdDisplayed(format, unitId, placement, extra, network, waterfall, responses, latencyMs, creativeId, revenue);
    }

    public static void trackAdClosed(String format, String unitId, String placement, String extra, String network,
                                     String waterfall, int responses, long latencyMs, String creativeId, double revenue,
                                     long shownMs) {
        Bundle b = details(format, unitId, placement, network, waterfall, responses, creativeId);
        b.putDouble("revenue", revenue);
        b.putLong("shown_ms", shownMs);
        trackEvent("ad_close", b);
    }

    public static void trackRevenue(String format, String unitId, String placement, String extra, String network,
                                    String waterfall, int responses, long latencyMs, String creativeId, double revenue,
                                    long shownMs) {
        trackAdClosed(format, unitId, placement, extra, network, waterfall, responses, latencyMs, creativeId, revenue, shownMs);
    }

    public static void trackDisplayFailed(String format, String unitId, String placement, String extra, String network,
                                          String waterfall, int responses, String creativeId, String message, long durationMs) {
        Bundle b = details(format, unitId, placement, network, waterfall, responses, creativeId);
        b.putString("error", message);
        b.putLong("duration_ms", durationMs);
        trackEvent("ad_display_failed", b);
    }

    public static void trackDisplayFailure(String format, String unitId, String placement, String extra, String network,
                                           String waterfall, int responses, String creativeId, String message, long durationMs) {
        trackDisplayFailed(format, unitId, placement, extra, network, waterfall, responses, creativeId, message, durationMs);
    }

    /** A show held back because the device is below the remote memory limit. */
    public static void trackBlocked(String format, String unitId, String placement) {
        trackEvent("ad_memory_limit", params(format, unitId, placement));
    }

    public static void logBlocked(String format, String unitId, String placement) {
        trackBlocked(format, unitId, placement);
    }

    public static void recordSuppressed(String format, String unitId, String placement) {
        trackBlocked(format, unitId, placement);
    }

    public static void trackMemoryLimit(String format, String unitId, String placement) {
        trackBlocked(format, unitId, placement);
    }

    public static void trackLimitReached(String format, String unitId, String placement) {
        trackBlocked(format, unitId, placement);
    }
}
