package bootstrap;

import android.content.Context;

import admob.mediation.ConsentToolHolder;

/**
 * Where the ad back-ends report that their SDK has started: a consent request that waited for the
 * SDK now gets its answer. Also hands out the privacy-policy address the consent request was given.
 */
public class SdkBootstrap {

    public static void onSdkInitialized(Context context) {
        ConsentToolHolder.INSTANCE.initializeTool(context);
    }

    public static String getAppKey() {
        return ConsentToolHolder.INSTANCE.getAppKey();
    }
}
