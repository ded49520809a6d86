package analytics;

import android.content.Context;

/**
 * Holds the listener that the app installs at start; events reported to the SDK go to it.
 */
public class SDK {

    private static final SDK instance = new SDK();

    public Context context;
    public IAnalyticsListener listener;

    public static SDK getInstance() {
        return instance;
    }

    public void init(Context context, IAnalyticsListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
}
