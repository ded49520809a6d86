/*
 * Builds a NewsWorker by passing the given context and WorkerParameters straight to its
 * constructor.
 */
package app.news.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.renvelix.news.client.work.NewsWorker;

/**
 * Creates {@link NewsWorker} instances.
 */
public final class NewsWorkerFactory {

  public static NewsWorker createWorker(Context context, WorkerParameters workerParams) {

    return new NewsWorker(context, workerParams);
  }
}
