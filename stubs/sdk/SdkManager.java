// Stand-in for the app SDK (not served): it keeps the config it is given and checks nothing.
package sdk;

import android.content.Context;

public final class SdkManager {
    private static Context context;
    private static SdkConfig config;

    private SdkManager() {}

    public static void init(Context appContext, SdkConfig sdkConfig) {
        context = appContext.getApplicationContext();
        config = sdkConfig;
    }
}
