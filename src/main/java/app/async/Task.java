package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background job that TaskExecutor runs: doInBackground on a pool thread, then onPostExecute
 * on the main thread unless the job was cancelled first. The executor's callback hears when the
 * job is over either way.
 */
public abstract class Task<Params, Progress, Result> {

    public interface TaskCallback {
        /** The task is over (done or cancelled). */
        void onTaskFinished();
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public volatile boolean cancelled;
    public volatile Future<?> future;
    public volatile TaskCallback callback;
    private final AtomicBoolean started = new AtomicBoolean();

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        if (future != null && started.compareAndSet(false, true)) {
            postFinish(null, false);
        }
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @SafeVarargs
    public final void executeOn(ExecutorService executor, Params... params) {
        future = executor.submit(() -> {
            if (!started.compareAndSet(false, true)) {
                return;
            }
            Result result = null;
            boolean completed = false;
            try {
                result = cancelled ? null : doInBackground(params);
                completed = true;
            } finally {
                postFinish(result, completed);
            }
        });
    }

    private void postFinish(final Result result, final boolean completed) {
        mainHandler.post(() -> {
            if (completed && !cancelled) {
                onPostExecute(result);
            }
            TaskCallback done = callback;
            if (done != null) {
                done.onTaskFinished();
            }
        });
    }

    /** Drops the executor's callback once it has handled the end of this task. */
    public void notifyFinished(TaskCallback finished) {
        if (callback == finished) {
            callback = null;
        }
    }
}
