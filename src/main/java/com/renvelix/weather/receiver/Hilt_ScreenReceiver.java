/*
 * Fills in the screen receiver's dependencies on its first broadcast: onReceive calls inject,
 * which asks the component found through the given context to inject this instance just once.
 */
package com.renvelix.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import receiverinjection.ScreenReceiverInjector;

public abstract class Hilt_ScreenReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public final boolean injectionDisabled;

  public Hilt_ScreenReceiver() {
    super();
    this.injectionDisabled = false;
  }

  public void inject(Context context) {
    // Double-checked: the volatile flag lets later broadcasts skip the lock, and the recheck
    // inside it stops two threads that both passed the first test from injecting twice.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((ScreenReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenReceiver(((ScreenReceiver) UnsafeCasts.unsafeCast(this)));
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
