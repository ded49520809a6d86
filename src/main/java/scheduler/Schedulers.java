/*
 * Supplies a shared main-thread scheduler: a HandlerScheduler on the main Looper, passed through
 * SchedulerPlugins hooks once when the class loads and again on each getMainScheduler call.
 */
package scheduler;

import reactive.Scheduler;

import plugins.SchedulerPlugins;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class Schedulers {
  public static final Scheduler mainScheduler =
      SchedulerPlugins.applyCallable(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
          return MainHolder.instance;
        }
      });

  /** A {@link Scheduler} which executes actions on the Android UI thread. */
  public static Scheduler getMainScheduler() {
    return SchedulerPlugins.applyScheduler(mainScheduler);
  }

  public static final class MainHolder {
    /**
     * Kept in its own class so the Handler is built only when MainHolder is first touched, from
     * the Callable above.
     */
    public static final Scheduler instance =
        new HandlerScheduler(new Handler(Looper.getMainLooper()), false);

    private MainHolder() {}
  }

  private Schedulers() {
    throw new AssertionError("No instances.");
  }
}
