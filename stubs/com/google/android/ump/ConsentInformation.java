// Stand-in for Google's User Messaging Platform consent state (consent service, not rebuilt): answers
// "no consent needed" (no form, status NOT_REQUIRED) unless a test sets otherwise.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    /** What the consent service answers. */
    public static boolean formAvailable = false;
    public static int reportedStatus = ConsentStatus.NOT_REQUIRED;

    private int consentStatus = ConsentStatus.UNKNOWN;
    private boolean consentFormAvailable;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        consentFormAvailable = formAvailable;
        consentStatus = reportedStatus;
        success.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    void setConsentStatus(int status) {
        consentStatus = status;
    }
}
