/*
 * Shows a custom consent screen and turns the answer stored in "oxsdk_preferences" into SDK
 * consent and listener events. showConsentDialog or showConsentForm launches the consent activity
 * and starts watching that preference file. When the consent key changes, the stored int is pushed
 * to AdPlatformManager and every registered ConsentStateListener is told the result. Watching then
 * stops until the next show call. The dismiss listener given to a show call is kept until
 * notifyDismissed invokes it.
 */
package admob.mediation;

import ads.setup.AdPlatformManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.adsdk.android.ads.gdpr.custom.CustomConsentActivity;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.Set;

import bootstrap.SdkBootstrap;

public class CustomConsentManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This set is iterated under this object's lock when a consent change is delivered.
     */
    public final Set<ConsentStateListener> listeners = new HashSet<>();
    public DismissListener dismissListener;

    public interface ConsentStateListener {
        void onConsentGranted();
        void onConsentDenied();
        void onConsentUnknown();
    }

    // store the consent back into SDKs
    public final void grantConsent() {
        AdPlatformManager.getInstance().setUserConsent(true, appContext); // 代表已授予同意
    }

    public final void denyConsent() {
        AdPlatformManager.getInstance().setUserConsent(false, appContext); // 代表拒绝同意
    }

    public volatile static CustomConsentManager instance = null;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static CustomConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CustomConsentManager.class) {
                if (instance == null) {
                    instance = new CustomConsentManager(context);
                }
            }
        }
        return instance;
    }

    public CustomConsentManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("oxsdk_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences preferences;
    public final Context appContext;

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public final void startListening() {
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    public final void stopListening() {
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key in the same file are ignored.
        if ("pref_custom_consent_string".equals(key)) {
            // -1: not set, 0: declined, 1: approved
            int consentState = preferences.getInt("pref_custom_consent_string", -1);
            // Only 1 and 0 change SDK consent; -1 and any other value push nothing to
            // AdPlatformManager.
            switch (consentState) {
                case 1:
                    grantConsent();
                    break;
                case 0:
                    denyConsent();
                    break;
            }

            // A stored value outside -1, 0 and 1 reaches no listener method.
            synchronized (this) {
                for (ConsentStateListener l : listeners) {
                    switch (consentState) {
                        case 1:
                            l.onConsentGranted();
                            break;
                        case 0:
                            l.onConsentDenied();
                            break;
                        case -1:
                            l.onConsentUnknown();
                            break;
                    }
                }
            }

            // Because the listener unregisters after the first consent change, a later change is
            // seen only if a show method registers it again.
            stopListening();
        }
    }

    @Nullable
    public static String getConsentString() {
        return SdkBootstrap.getAppKey();
    }

    /**
     * Returns true only while no answer is stored, because a missing key reads as -1.
     */
    public boolean shouldShowConsent() {
        return preferences != null // preference 初始化
                && preferences.getInt("pref_custom_consent_string", -1) == -1;
    }

    public void showConsentDialog(Activity activity, DismissListener listener) {
        dismissListener = listener;
        // Each show call replaces the dismiss listener and registers preference watching again;
        // the next consent-key change removes it.
        startActivitySafely(activity, CustomConsentActivity.createPrivacyIntent(activity));
        startListening();
    }

    public void showConsentForm(Activity activity, DismissListener listener) {
        dismissListener = listener;
        startActivitySafely(activity, CustomConsentActivity.createOptionsIntent(activity));
        startListening();
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public void notifyDismissed() {
        // Calls the listener from the most recent show call; if none was set, nothing happens.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
