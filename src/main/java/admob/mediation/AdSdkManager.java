package admob.mediation;

import ads.setup.InitCallback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bootstrap.SdkBootstrap;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import recyclerView.ConsentState;

import java.util.ArrayList;
import java.util.Map;

public class AdSdkManager implements AdSdk {
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    public static volatile AdSdkManager instance;

    public Context appContext;
    public volatile boolean initialized;
    public boolean debugLogging = false;

    public final ConsentState consentState = new ConsentState();
    public final ArrayList<InitCallback> listeners = new ArrayList<>();

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                // Rechecked under the lock because another thread may have created the instance
                // after the first check.
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes the AdMob SDK manager, if it is not already initialized.
     *
     * @param context - Android application context
     * @param callback (Optional) callback to notify the caller when the SDK initialization has completed
     */
    @Override
    public void initialize(@NonNull Context context, @Nullable InitCallback callback) {
        appContext = context.getApplicationContext();

        // The early return needs a callback. With a null callback, an already initialized manager
        // runs the readiness check again below.
        if (this.isInitialized() && callback != null) {
            callback.onInitializationComplete();
            return;
        }

        Log.i("OxAdSdk", getSdkVersion() + " (AdMob) is initializing...");

        // Marked uninitialized until one of the two completion paths below sets it again.
        this.initialized = false;
        if (callback != null) {
            this.listeners.add(callback);
        }

        // Any exception while probing the existing status is ignored and falls through to a full
        // MobileAds.initialize call.
        try {
            final InitializationStatus initStatus = MobileAds.getInitializationStatus();
            if (initStatus != null) {
                final AdapterStatus adapterState = initStatus.getAdapterStatusMap().get("com.google.android.gms.ads.MobileAds");
                final AdapterStatus.State initState = adapterState != null ? adapterState.getInitializationState() : null;
                if (AdapterStatus.State.READY == initState) {
                    // Already initialized: complete without dumping the adapter states
                    this.initialized = true;
                    Log.i("OxAdSdk", getSdkVersion() + " (AdMob) initialization completed.");

                    for (InitCallback listener : listeners) {
                        if (listener == null) {
                            continue;
                        }

                        listener.onInitializationComplete();
                    }
                    // Cleared after notifying so each callback fires once; later initialize calls
                    // start with an empty list.
                    this.listeners.clear();

                    SdkBootstrap.onSdkInitialized(context);
                    return;
                }
            }
        } catch (Exception ignored) {}

        // Completion arrives asynchronously through onSdkInitialized, which notifies the queued
        // callbacks.
        MobileAds.initialize(context, initializationStatus -> {
            onSdkInitialized("AdMob", context, initializationStatus);
        });
    }

    /**
     * Sets the boolean flag to request Ad SDK to output verbose logging during the SDK initialization
     * @param enabled - if true, logging is enabled; otherwise it is disabled
     */
    @Override
    public void setVerboseLogging(boolean enabled) {
        this.debugLogging = enabled;
    }

    @Override
    public void showMediationDebugger(Activity activity) {
        // No actions
    }

    /**
     * Indicates if the underlying ad SDK has been initialized or not
     * @return - true if the Ad SDK has been initialized, otherwise false
     */
    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public void setUserConsent(boolean hasUserConsent, Context context) {
        // No actions
    }

    //  ====================================================================
    //  Private member methods
    //  ====================================================================

    /**
     * Indicate that the underlying Ad SDK has been initialized and provide optional mediation
     * network adapter status information.
     * @param source - a source SDK that invoked this callback
     * @param context - a current instance of application context
     * @param initStatus - the current initialization state of the Ad SDK
     */
    private void onSdkInitialized(String source, Context context, InitializationStatus initStatus) {
        this.initialized = true;
        Log.i("OxAdSdk", getSdkVersion() + " (" + source + ") initialization completed.");

        // Adapter details are written only when verbose logging was enabled before initialization
        // completed.
        if (this.debugLogging) {
            Map<String, AdapterStatus> adapterStatusMap = initStatus.getAdapterStatusMap();
            for (String adapterName : adapterStatusMap.keySet()) {
                AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
                if (adapterStatus != null) {
                    Log.d("OxAdSdk", String.format("Adapter name: %s, Description: %s, Latency: %d, Sate: %s",
                            adapterName, adapterStatus.getDescription(), adapterStatus.getLatency(), adapterStatus.getInitializationState()));
                }
            }
        }

        for (InitCallback listener : listeners) {
            if (listener == null) {
                continue;
            }

            listener.onInitializationComplete();
        }
        this.listeners.clear();

        SdkBootstrap.onSdkInitialized(context);
    }
}
