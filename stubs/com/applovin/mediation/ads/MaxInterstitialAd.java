// Stand-in for the AppLovin MAX SDK's interstitial (ad service, not rebuilt): loads at once; shows a
// plain full-screen placeholder over the activity that closes when tapped.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxInterstitialAd {
    /** Tag of the placeholder view a shown ad puts over the activity. */
    public static final String PLACEHOLDER_TAG = "max_interstitial_placeholder";

    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, String> extraParameters = new HashMap<>();
    public final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
                return;
            }
            ad = new MaxAd(adUnitId, MaxAdFormat.INTER);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    public void showAd(String placement) {
        final MaxAd shown = ad;
        if (shown == null) {
            if (listener != null) listener.onAdDisplayFailed(new MaxAd(adUnitId, MaxAdFormat.INTER), new MaxError("Ad not ready"));
            return;
        }
        ad = null;
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final TextView placeholder = new TextView(activity);
        placeholder.setTag(PLACEHOLDER_TAG);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setOnClickListener(v -> {
            root.removeView(placeholder);
            if (listener != null) listener.onAdHidden(shown);
        });
        root.addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdDisplayed(shown);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
    }

    public void destroy() {
        destroyed = true;
        ad = null;
    }
}
