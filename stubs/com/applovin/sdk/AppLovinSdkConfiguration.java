// Stand-in for the AppLovin MAX SDK's start-up configuration (ad service, not rebuilt).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    /** What the SDK reports about GDPR; "does not apply" unless a test sets otherwise. */
    public static ConsentDialogState reportedState = ConsentDialogState.DOES_NOT_APPLY;

    public enum ConsentDialogState {
        UNKNOWN, APPLIES, DOES_NOT_APPLY
    }

    public ConsentDialogState getConsentDialogState() {
        return reportedState;
    }
}
