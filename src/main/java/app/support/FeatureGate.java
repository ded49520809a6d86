/*
 * Feature gate supplied by the app holder. isFeatureEnabled depends only on the API-23 check, not
 * on the instance. startWork reports completion through its callback.
 */
package app.support;

import android.content.Context;

import app.core3.AppHolder;

public abstract class FeatureGate {

    public static FeatureGate getInstance() {
        return AppHolder.getInstance().getFeatureGate();
    }

    public static boolean isFeatureEnabled() {
        return PermissionUtils.isApi23Supported();
    }

    public abstract void startWork(Context context, int taskId, CompletionCallback callback);

    public interface CompletionCallback {
        void onCompletion();
    }
}
