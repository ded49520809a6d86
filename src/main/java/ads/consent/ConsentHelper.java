package ads.consent;

import android.app.Activity;

import androidx.annotation.Nullable;

import admob.mediation.ConsentToolHolder;

/**
 * The consent entry the overlay calls: ConsentToolHolder picks the tool, asks for consent and shows
 * the form.
 */
public final class ConsentHelper {
    private static final ConsentHelper INSTANCE = new ConsentHelper();

    public static ConsentHelper getInstance() {
        return INSTANCE;
    }

    /** policyUrl becomes the app key the consent screens link to. */
    public void collectConsent(Activity activity, ConsentTool defaultTool, String policyUrl,
                               @Nullable ConsentCallback callback) {
        ConsentToolHolder.INSTANCE.initialize(activity, defaultTool, policyUrl, callback);
    }

    public boolean showConsentForm(Activity activity, boolean forceDisplay, @Nullable DismissListener listener) {
        return ConsentToolHolder.INSTANCE.showConsentForm(activity, forceDisplay, listener);
    }
}
