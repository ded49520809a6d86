package com.welrovan;

import dagger.hilt.android.components.ServiceComponent;

import serviceinjection.WeatherJobServiceInjector;

/**
 * Base of the service component, built per service by the singleton component's service builder.
 */
public abstract class LauncherServiceComponent implements ServiceComponent, WeatherJobServiceInjector {
}
