// Stand-in for Google Mobile Ads (ad service, not rebuilt): starts at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static InitializationStatus status;

    /** Null until initialize has completed. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            status = new InitializationStatus();
            status.getAdapterStatusMap().put("com.google.android.gms.ads.MobileAds",
                    new AdapterStatus(AdapterStatus.State.READY, "stand-in", 0));
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
