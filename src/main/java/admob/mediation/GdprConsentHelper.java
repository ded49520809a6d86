/*
 * Sets the Unity Ads GDPR consent metadata and records in private preferences that it has been
 * set. ensureGdprConsent writes a default of false only while that record is absent. Both methods
 * are synchronized on the class, so the check and the write cannot interleave.
 */
package admob.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.ads.metadata.MetaData;

public class GdprConsentHelper {

    private static final String PREFERENCE_NAME = "OxSdk_pref_unity_ads_gdpr";
    private static final String KEY_HAS_SET_CONSENT = "has_set";

    public static synchronized void ensureGdprConsent(@NonNull Context context) {
        boolean hasSetConsent = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_HAS_SET_CONSENT, false);
        if (!hasSetConsent) { // consent is not initialized
            setGdprConsent(context, false);
        }
    }

    public static synchronized void setGdprConsent(@NonNull Context context, boolean consent) {
        MetaData metaData = new MetaData(context);
        metaData.set("gdpr.consent", consent);
        metaData.commit();
        // Only the fact that consent was set is recorded, not the consent value itself.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_HAS_SET_CONSENT, true)
                .apply();
    }
}
