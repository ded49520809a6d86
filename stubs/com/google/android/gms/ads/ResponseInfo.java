// Stand-in for Google Mobile Ads' response details (ad service, not rebuilt): the placeholder's adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "stand-in";
    }
}
