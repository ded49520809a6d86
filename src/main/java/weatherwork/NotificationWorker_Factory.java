package weatherwork;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.renvelix.weather.service.work.NotificationWorker;

/**
 * Creates {@link NotificationWorker} instances from WorkManager's context and parameters.
 */
public final class NotificationWorker_Factory {

  private NotificationWorker_Factory() {
  }

  public static NotificationWorker newInstance(Context context, WorkerParameters workerParams) {
    return new NotificationWorker(context, workerParams);
  }
}
