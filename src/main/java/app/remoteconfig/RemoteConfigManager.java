/*
 * A lazily created singleton around FirebaseRemoteConfig. Its constructor sets a one-hour minimum
 * fetch interval and the bundled XML defaults, then starts fetchAndActivate at once. When that
 * fetch succeeds, the ad platform is initialized with the application context and then told to
 * release resources; a failed fetch does nothing. fetchWithListener runs a separate fetch that
 * does not activate the values it gets.
 */
package app.remoteconfig;

import ads.setup.AdPlatformManager;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.welrovan.ApplicationContextHolder;
import com.renvelix.common.R;

public class RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;
    public static RemoteConfigManager instance;

    private RemoteConfigManager() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // at most one fetch per hour
                .build();
        // Neither async setter is awaited, so the fetch started below may begin before they
        // finish.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults);

        fetchConfig();
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public static RemoteConfigManager getInstance() {
        // Building the instance on the first call also starts fetchConfig.
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public void fetchConfig() {
        Log.d("FirebaseRemoteConfig", "fetchConfig()");
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(task));
    }

    public static void onFetchComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AdPlatformManager.getInstance().initWithRemoteConfig(ApplicationContextHolder.getInstance().getContext(),
                    RemoteConfigManager::onConfigActivated);
            AdPlatformManager.getInstance().releaseResources();
        }
    }

    public static void onConfigActivated() {
    }

    public void fetchWithListener(OnCompleteListener completeListener) {
        // fetch(3600) only fetches and never activates, so the caller's listener must activate the
        // values if it needs them.
        remoteConfig.fetch(3600)
                .addOnCompleteListener(completeListener);
    }
}
