package listener;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.nativead.AdViewBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared state and steps of one ad object (interstitial, native, banner). The interstitial and the
 * native classes were written with different names for the unit id, the host context and the
 * extras map; those are set once here and stay the same object under each name.
 */
public abstract class AdController {

    /** The ad unit id: adId in the interstitial classes, adUnitId in the native and banner ones. */
    public final String adId;
    public final String adUnitId;
    /** The host context: onItemLongClicked in the interstitial classes, context/hostContext in the native ones. */
    public final Context onItemLongClicked;
    public final Context context;
    public final Context hostContext;
    /** Extra parameters handed to the SDK's ad object when it is created (one map, two names). */
    public final Map<String, String> recyclerView = new HashMap<>();
    public final Map<String, String> extraParameters = recyclerView;

    // Interstitial state
    public String status = "Ad is idle";
    public String placementId;
    public String responseId;
    public String adTag;
    public String loadTag;
    public long loadStartTime;
    public long lastDisplayTime;
    public boolean isDisplayCalled;

    // Native state
    public String nativeStatus = "Ad is idle";
    public String placement;
    public String networkName;
    public String creativeId;
    public long startTime;
    public long displayTime;
    public AdViewBinder viewBinder;

    public AdController(Context context, String adUnitId) {
        this.adId = adUnitId;
        this.adUnitId = adUnitId;
        this.onItemLongClicked = context;
        this.context = context;
        this.hostContext = context;
    }

    public boolean isReady() {
        return isAdReady();
    }

    public boolean isAdReady() {
        return false;
    }

    /** Starts a load; reset() and resetForLoad() end here. */
    public void loadAd3(String tag) {
    }

    public void loadAd2(String placement) {
    }

    public void reset() {
        resetForLoad(null);
    }

    public void resetForLoad(String tag) {
        loadAd3(tag);
    }

    /** Adds the state to an "Ad Not Ready" message, e.g. "Ad Not Ready (Ad is loading)". */
    public String appendStatus(String message) {
        return message + " (" + status + ")";
    }

    public String formatMessage(String message) {
        return message + " (" + nativeStatus + ")";
    }

    /** Hook for a show attempt; a null message is a show that goes ahead. */
    public void onAdError(@Nullable String placement, @Nullable String message) {
    }

    public void recordShowResult(@Nullable String placement, @Nullable String message) {
        onAdError(placement, message);
    }

    public void showFailed(@Nullable String placement, @Nullable String message) {
    }

    /** Milliseconds since the given start time, or -1 when it was never set. */
    public long adjustTime(long start) {
        return start <= 0 ? -1 : System.currentTimeMillis() - start;
    }

    public long elapsedMillis(long start) {
        return adjustTime(start);
    }

    public void hideAd() {
        hideAdView();
    }

    public void hideAdView() {
    }
}
