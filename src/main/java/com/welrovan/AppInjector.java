/*
 * Declares the single method that injects dependencies into WeatherApplication.
 */
package com.welrovan;

import app.main.WeatherApplication;

public interface AppInjector {


    void inject(WeatherApplication launcherApp);
}
