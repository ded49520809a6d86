package admob.mediation;

import android.content.Context;

import ads.mediation.AdapterChecker;

/**
 * Looks up once which optional mediation adapters the app ships and logs them.
 */
public class AdNetworkRegistry {
    private static final AdNetworkRegistry INSTANCE = new AdNetworkRegistry();

    public boolean registered;
    public boolean criteoAvailable;

    public static AdNetworkRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        criteoAvailable = new AdapterChecker().isCriteoAvailable();
        AdLog.debug("Criteo adapter available: " + criteoAvailable);
    }
}
