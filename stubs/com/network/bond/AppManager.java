// Stand-in for the com.network.bond SDK (not served): init only keeps the application context.
package com.network.bond;

import android.content.Context;

public final class AppManager {
    private static Context context;

    private AppManager() {}

    public static void init(Context appContext) {
        context = appContext;
    }
}
