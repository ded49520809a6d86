/*
 * Gives the weather job service its dependency component and injects the service when it is
 * created. onCreate calls injectIfNeeded, which gets the component through a lazily built
 * ServiceComponentManager and asks it to inject this instance.
 */
package com.renvelix.weather.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import serviceinjection.WeatherJobServiceInjector;

public abstract class Hilt_WeatherJobService extends Service implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injects before super.onCreate, so the fields are set before the base onCreate and any
    // subclass code after its super call.
    injectIfNeeded();
    super.onCreate();
  }

  public ServiceComponentManager createComponentManager(
      ) {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager getComponentManager(
      ) {
    // Double-checked on the volatile field, so concurrent first calls still create a single
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((WeatherJobServiceInjector)generatedComponent()).injectWeatherJobService(((WeatherJobService)UnsafeCasts.unsafeCast(this)));
    }
  }
}
