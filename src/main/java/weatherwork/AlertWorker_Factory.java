package weatherwork;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.renvelix.weather.service.work.AlertWorker;

/**
 * Creates {@link AlertWorker} instances from WorkManager's context and parameters.
 */
public final class AlertWorker_Factory {

  private AlertWorker_Factory() {
  }

  public static AlertWorker newInstance(Context context, WorkerParameters workerParams) {
    return new AlertWorker(context, workerParams);
  }
}
