// Stand-in for the AppLovin MAX SDK's privacy settings (ad service, not rebuilt): keeps the consent given.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static Boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
