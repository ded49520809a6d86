/*
 * Contract for an ad SDK wrapper covering initialization with an optional completion callback, an
 * initialized flag, verbose logging, the mediation debugger and user consent, plus a fixed default
 * version label.
 */
package admob.mediation;

import ads.setup.InitCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdSdk {

    default String getSdkVersion() {
        return "OXSDK-Tools-Android 1.1.3.4";
    }

    void initialize(@NonNull Context context, @Nullable InitCallback callback);

    boolean isInitialized();

    void setVerboseLogging(boolean enabled);

    void showMediationDebugger(Activity activity);

    void setUserConsent(boolean consent, Context context);

}
