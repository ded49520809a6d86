// Stand-in for Google Mobile Ads' native ad (ad service, not rebuilt): placeholder texts, no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener paidListener;
    public boolean destroyed;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }

    /** A view showing this ad counts one impression. */
    void recordImpression() {
        if (adListener != null) adListener.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD"));
    }
}
