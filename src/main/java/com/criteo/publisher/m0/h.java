/*
 * Turns results sent to this receiver into ad events. Only result code 100 is handled, where
 * action 201 reports CLOSE and 202 reports CLICK. Any other code or action is ignored.
 */
package com.criteo.publisher.m0;

import common.StartupTasks;

import listener.AdEventListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

public class h extends ResultReceiver {

  @NonNull
  public final AdEventListener callback;

  public h(@NonNull Handler handler, @NonNull AdEventListener callback) {
    super(handler);
    this.callback = callback;
  }

  @Override
  public void onReceiveResult(int resultCode, Bundle resultData) {
    if (resultCode == 100) {
      // A bundle without this key yields 0, which matches no case.
      int action = resultData.getInt("Action");
      switch (action) {
        case 201:
          callback.onEvent(StartupTasks.CLOSE);
          break;
        case 202:
          callback.onEvent(StartupTasks.CLICK);
          break;
      }
    }
  }
}
