/*
 * Runs tasks on an Android Handler's thread by wrapping each Runnable in a ScheduledRunnable and
 * posting it as a Message, which can be marked asynchronous. The scheduler posts tasks directly,
 * while each HandlerWorker tags its messages with itself, so disposing the worker clears all of
 * its pending tasks in one call. ScheduledRunnable is both the message callback and the Disposable
 * handed back, so cancelling one task removes just that callback.
 */
package scheduler;

import disposables.Disposable;
import disposables.EmptyDisposable;

import reactive.Scheduler;

import hooks.SchedulerHooks;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  public final boolean async;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @SuppressLint("NewApi")
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    Objects.requireNonNull(run, "run == null");
    Objects.requireNonNull(unit, "unit == null");

    run = SchedulerHooks.confirmMoveToPrivate(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      // Asynchronous messages are not held back by synchronization barriers in the looper queue.
      message.setAsynchronous(true);
    }
    // toMillis truncates, so a delay of 500 microseconds is posted with a 0 ms delay.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  @Override public Scheduler.Worker2 createWorker() {
    return new HandlerWorker(handler, async);
  }

  public static final class HandlerWorker extends Scheduler.Worker2 {
    public final Handler handler;
    public final boolean async;
    /**
     * Written by dispose() and read by schedule() from any thread, hence volatile.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");

      if (disposed) {
        return EmptyDisposable.getInstance();
      }

      run = SchedulerHooks.confirmMoveToPrivate(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        // dispose() may have run its token removal before this message was queued, so the message
        // is removed here by its callback.
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.getInstance();
      }

      return scheduled;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    @Override public void dispose() {
      disposed = true;
      // Only messages whose obj is this worker match; tasks posted through scheduleDirect carry no
      // token and stay queued.
      handler.removeCallbacksAndMessages(this /* token */);
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;

    public volatile boolean disposed; // Tracked solely for isDisposed().

    public ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public void run() {
      try {
        // Errors from the task go to SchedulerHooks.adapter instead of escaping into the looper.
        delegate.run();
      } catch (Throwable t) {
        SchedulerHooks.adapter(t);
      }
    }

    @Override public void dispose() {
      // Drops any still-queued message with this callback; a task that is already running or has
      // finished is unaffected.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
