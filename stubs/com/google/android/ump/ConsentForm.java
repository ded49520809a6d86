// Stand-in for Google's User Messaging Platform consent form (consent service, not rebuilt).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
