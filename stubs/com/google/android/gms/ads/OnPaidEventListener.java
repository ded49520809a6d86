// Stand-in for Google Mobile Ads' paid-event listener (ad service, not rebuilt).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
