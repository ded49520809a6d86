/*
 * Lazily created singleton that selects one AdSdk implementation by an integer type and forwards
 * logging, consent, debugger and readiness calls to it. initialize takes the type stored in
 * MediationPrefs, while initPlatform and initWithRemoteConfig are handed a type, store it when it
 * differs from the saved one, and start the platform unless it already reports ready. Until one of
 * these runs, forwarded calls skip the platform, but consent still reaches GdprConsentHelper and
 * the debug flags still reach AdRegistration. The status code, the event listener and the app
 * context are kept as plain fields.
 */
package ads.setup;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.AdRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import admob.mediation.AdLog;
import admob.mediation.AdSdk;
import admob.mediation.AdSdkManager;
import admob.mediation.AppLovinAdSdk;
import admob.mediation.GdprConsentHelper;
import admob.mediation.DisplaySize;
import admob.mediation.AdNetworkRegistry;
import admob.mediation.KeywordsManager;
import admob.mediation.MediationPrefs;

import ads.config.RemoteConfigHelper;

/**
 * Facade over one selected ad platform: type 0 is AppLovinAdSdk (MAX), type 1 is AdSdkManager (AdMob),
 * as the ad objects, the logs and the consent check read the type. Platform
 * stays null until initialize or initPlatform runs.
 */
public class AdPlatformManager implements AdSdk {
    /**
     * Volatile together with the two null checks in getInstance lets other threads see a fully
     * built manager.
     */
    public static volatile AdPlatformManager instance;

    public Context appContext;
    public AdSdk platform;
    public EventListener eventListener;
    public boolean loggingEnabled = false;

    public int statusCode = 0;

    private AdPlatformManager() {
    }

    /**
     * The second check runs inside the lock, so two threads racing on the first call still create
     * only one manager.
     */
    public static AdPlatformManager getInstance() {
        if (instance == null)
            synchronized (AdPlatformManager.class) {
                if (instance == null) instance = new AdPlatformManager();
            }
        return instance;
    }

    /**
     * Returns the type it passed to initPlatform, so the caller learns the choice; e.g. a remote
     * value of 2 yields 0. The value is read as it stands, with no fetch or activation here.
     */
    public int initWithRemoteConfig(Context context, final InitCallback callback) {
        // Remote config value 1 selects platform 1, anything else platform 0
        int type = FirebaseRemoteConfig.getInstance().getLong("ad_md_style") == 1L ? 1 : 0;
        initPlatform(context, type, callback);
        return type;
    }

    @Override
    public void setVerboseLogging(boolean flag) {
        // The flag reaches AdLog and AdRegistration even when no platform is selected yet.
        loggingEnabled = flag;
        AdLog.setEnabled(flag);
        if (platform != null) platform.setVerboseLogging(flag);
        applyDebugFlags(flag);
    }

    /**
     * Switches AdRegistration logging and test mode together, so turning on verbose logging also
     * turns on its testing mode.
     */
    public final void applyDebugFlags(boolean enable) {
        AdRegistration.enableLogging(enable);
        AdRegistration.enableTesting(enable);
    }

    @Override
    public void initialize(@NonNull Context context, @Nullable InitCallback callback) {
        // The application context is kept so that it outlives the context passed in.
        appContext = context.getApplicationContext();

        // The type comes from stored prefs; an unknown value throws in the switch, leaving
        // platform unchanged.
        final int type = getPlatformType(context);

        switch (type) {
            case 0:
                platform = AppLovinAdSdk.getInstance();
                break;
            case 1:
                platform = AdSdkManager.getInstance();
                break;
            default:
                throw new IllegalArgumentException("Unknown Platform");
        }

        // A platform that already reports ready gets its callback at once, and the display,
        // registry and keyword setup below is skipped.
        if (isInitialized()) {
            if (callback != null) callback.onInitializationComplete();
            return;
        }

        // The helper setup runs straight after starting the platform and does not wait for the
        // callback.
        platform.initialize(context, callback);
        DisplaySize.init(context);
        AdNetworkRegistry.getInstance().register(context);
        KeywordsManager.getInstance().initialize(context);
    }

    /**
     * Unlike initialize, this neither sets appContext nor runs the display, registry and keyword
     * setup.
     */
    public void initPlatform(Context context, final int type, @Nullable InitCallback callback) {
        switch (type) {
            case 0:
                platform = AppLovinAdSdk.getInstance();
                break;
            case 1:
                platform = AdSdkManager.getInstance();
                break;
            default:
                throw new IllegalArgumentException("Unknown Platform");
        }

        // Decisions below compare the requested type with the stored one, so a type change is
        // detected before anything is saved.
        final int selected = getPlatformType(context);

        // Same type already running: callback fires at once.
        if (type == selected && isInitialized()) {
            if (callback != null) callback.onInitializationComplete();
            return;
        }

        // Persist the newly selected platform before initializing it
        if (type != selected) {
            MediationPrefs.setMediationType(context, type);
            // Once the new type is saved, an already ready platform needs no second start, and the
            // callback fires directly.
            if (isInitialized()) {
                if (callback != null) callback.onInitializationComplete();
                return;
            }
        }

        // Reached only when the selected platform is not ready, whether or not the type changed.
        platform.initialize(context, callback);
    }

    @Override
    public void showMediationDebugger(Activity activity) {
        if (platform != null) platform.showMediationDebugger(activity);
    }

    @Override
    public void setUserConsent(boolean hasUserConsent, Context context) {
        if (platform != null) platform.setUserConsent(hasUserConsent, context);
        // Consent is stored through GdprConsentHelper even before a platform exists, so it is kept
        // across a later init.
        GdprConsentHelper.setGdprConsent(context, hasUserConsent);
    }

    /**
     * Reads the stored type on every call; both initialize and initPlatform decide from this
     * value.
     */
    public int getPlatformType(Context context) {
        return MediationPrefs.getMediationType(context);
    }

    /**
     * Alias of getInstance.
     */
    public static AdPlatformManager get() {
        return getInstance();
    }

    public int getAdPlatform(Context context) {
        return getPlatformType(context);
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean isInitialized() {
        // False while no platform is selected; otherwise the selected platform answers.
        return platform != null && platform.isInitialized();
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /** After a remote config activation: keeps the consent tool the config names. */
    public void releaseResources() {
        RemoteConfigHelper.saveGdprTool();
    }
}
