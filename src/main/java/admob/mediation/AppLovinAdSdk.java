/*
 * Wraps AppLovin MAX initialization behind a lazily created singleton. initialize stores the
 * application context, queues the caller's callback, selects MAX as the mediation provider, starts
 * AppLovin and runs the startup tasks. When AppLovin reports completion, onSdkInitialized applies
 * the cache-disabled ad unit ids from manifest metadata and marks the wrapper initialized. It then
 * records the consent dialog state, drains the queued callbacks and notifies SdkBootstrap.
 * setVerboseLogging and applyCacheDisabledIds read appContext, so they depend on initialize having
 * run first.
 */
package admob.mediation;

import ads.setup.InitCallback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.ArrayList;

import recyclerView.ConsentState;
import recyclerView.ConsentStatus;
import bootstrap.SdkBootstrap;

public class AppLovinAdSdk implements AdSdk {

    public volatile static AppLovinAdSdk instance;

    /**
     * Double-checked locking on the volatile field means concurrent first calls still share one
     * instance.
     */
    public static AppLovinAdSdk getInstance() {
        if (instance == null) {
            synchronized (AppLovinAdSdk.class) {
                if (instance == null) {
                    instance = new AppLovinAdSdk();
                }
            }
        }
        return instance;
    }

    public Context appContext;
    public volatile boolean initialized;
    public boolean verboseLogging = false;
    public final ConsentState consentState = new ConsentState();

    @Override
    public void initialize(@NonNull Context context, @Nullable InitCallback callback) {
        // Set first because applyCacheDisabledIds and setVerboseLogging read appContext later.
        appContext = context.getApplicationContext();
        // When a callback is given, an already-initialized wrapper answers at once and AppLovin is
        // not started again.
        if (isInitialized() && callback != null) {
            callback.onInitializationComplete();
            return;
        }

        Log.i("OxAdSdk", getSdkVersion() + " (MAX) is initializing...");
        // Reset here so that isInitialized reports false until the AppLovin completion listener
        // sets it again.
        initialized = false;
        if (callback != null) {
            // A queued callback runs only once AppLovin's completion listener fires.
            pendingCallbacks.add(callback);
        }

        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, config -> onSdkInitialized("MAX", context, config));

        // Startup tasks run without waiting for AppLovin's completion listener.
        initHelpers(context);
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
        AppLovinSdk.getInstance(appContext).getSettings().setVerboseLogging(enabled);
    }

    /**
     * Runs the startup tasks.
     * @param context context
     */
    public final void initHelpers(Context context) {
        StartupTasks.runStartupTasks(context);
    }

    @Override
    public void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    @Override
    public void setUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, context);
    }

    /** 初始化状态回调 */
    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();
    private void onSdkInitialized(String flag, Context context, AppLovinSdkConfiguration config) {
        // Runs before the initialized flag is set. If the metadata holds a space or a full-width
        // comma, the exception leaves initialized false and the queued callbacks uncalled.
        applyCacheDisabledIds();

        initialized = true;
        Log.i("OxAdSdk", getSdkVersion() + " (" + flag + ") initialization completed.");

        // Save the consent dialog state reported by AppLovin.
        AppLovinSdkConfiguration.ConsentDialogState consentDialogState = config.getConsentDialogState();
        // Any state other than APPLIES or DOES_NOT_APPLY is stored as UNKNOWN.
        if (consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
            consentState.setConsentStatus(ConsentStatus.APPLIES);
        } else if (consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
            consentState.setConsentStatus(ConsentStatus.DOES_NOT_APPLY);
        } else {
            consentState.setConsentStatus(ConsentStatus.UNKNOWN);
        }

        // Callback after initialization of the OX-AdSdk.
        for (InitCallback callback : pendingCallbacks) {
            if (callback != null) {
                callback.onInitializationComplete();
            }
        }
        // Clearing the queue here keeps a later initialize from running the same callbacks a
        // second time.
        pendingCallbacks.clear();
        // SdkBootstrap is notified only after every queued callback has run.
        SdkBootstrap.onSdkInitialized(context);
    }

    /**
     * 设置disable_b2b_ad_unit_ids（从Manifest读取）
     */
    public final void applyCacheDisabledIds() {
        String disabledIds = SystemUtils.getMetaData(appContext, "ox.cache.disabled.ids");
        if (disabledIds == null || disabledIds.length() == 0) {
            return;
        }
        // The value is handed to AppLovin exactly as written, so spaces and full-width commas are
        // rejected instead of being stripped.
        if (disabledIds.contains(" ")) {
            throw new IllegalArgumentException("Space is not allowed in metadata:ox.cache.disabled.ids");
        }
        if (disabledIds.contains("，")) {
            throw new IllegalArgumentException("， is not allowed in metadata:ox.cache.disabled.ids");
        }
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(appContext).getSettings();
        if (settings != null) {
            settings.setExtraParameter("disable_b2b_ad_unit_ids", disabledIds);
            AdLog.debug("Setting cache disabled ids:" + disabledIds);
        }
    }
}
