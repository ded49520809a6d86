/*
 * Runs two kinds of deferred work for native ads. Image URLs are prefetched through the report
 * sender on the executor, and the impression callback is delivered through the task runner. Each
 * URL gets its own task, which opens the response and closes it without reading it.
 */
package com.criteo.publisher.advancednative;

import common.SafeRunnable;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

import network.ReportSender;

import threading.TaskRunner;

public class S5sssS_2 {

  @NonNull
  public final ReportSender client;

  @NonNull
  public final Executor executor;

  @NonNull
  public final TaskRunner taskRunner;

  public S5sssS_2(
      @NonNull ReportSender client,
      @NonNull Executor executor,
      @NonNull TaskRunner taskRunner) {
    this.client = client;
    this.executor = executor;
    this.taskRunner = taskRunner;
  }

  // Downloads each image in the background so that it is cached before display.
  public void s5SS5S5S5S5S5(@NonNull Iterable<URL> urls) {
    for (URL url : urls) {
      // Tasks are only queued here; this method waits for no download, and the executor decides
      // how many run at once.
      executor.execute(new s5SS5S5S5S5S5_2(url, client));
    }
  }

  public void Ssss55sSSsS5(@NonNull final CriteoNativeAdListener listener) {
    // The listener is not called on the caller's stack; the task runner decides when and where it
    // runs.
    taskRunner.execute(new SafeRunnable() {
      @Override
      public void runSafely() {
        listener.onAdImpression();
      }
    });
  }

  public static class s5SS5S5S5S5S5_2 extends SafeRunnable {

    @NonNull
    public final URL url;

    @NonNull
    public final ReportSender client;

    public s5SS5S5S5S5S5_2(@NonNull URL url, @NonNull ReportSender client) {
      this.url = url;
      this.client = client;
    }

    @Override
    public void runSafely() throws IOException {
      InputStream inputStream = client.fetch(url);
      // Nothing is read from the stream, and a null result is skipped.
      if (inputStream != null) {
        inputStream.close();
      }
    }

  }

}
