package com.welrovan;

/**
 * Receives the LauncherApp instance whose injectable fields should be populated.
 */
public interface AppInjector {


    void inject(LauncherApp launcherApp);
}
