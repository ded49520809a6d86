package ads.consent;

import android.app.Activity;

import androidx.annotation.Nullable;

import admob.mediation.ConsentManager3;

/**
 * The consent entry the overlay calls: ConsentManager3 picks the tool, asks for consent and shows
 * the form.
 */
public final class AdapterConfig {
    private static final AdapterConfig INSTANCE = new AdapterConfig();

    public static AdapterConfig getInstance() {
        return INSTANCE;
    }

    /** policyUrl becomes the app key the consent screens link to. */
    public void collectConsent(Activity activity, ConsentTool defaultTool, String policyUrl,
                               @Nullable ConsentCallback callback) {
        ConsentManager3.INSTANCE.initialize(activity, defaultTool, policyUrl, callback);
    }

    public boolean showConsentForm(Activity activity, boolean forceDisplay, @Nullable DismissListener listener) {
        return ConsentManager3.INSTANCE.showConsentForm(activity, forceDisplay, listener);
    }
}
