/*
 * Fires typed usage reports (launch, active, inactive) through an executor, but only while the
 * device is online and no backoff window is open. send checks connectivity, then compares the
 * clock with nextAllowedTime, and only then hands the executor a ReportTask that carries the
 * reporter itself along with config, sender, storage and connectivity. setBackoffSeconds opens the
 * window that later send calls respect.
 */
package app.reporting;

import android.content.Context;

import androidx.annotation.NonNull;

import timing.Clock;

import app.util3.LifecycleObserver2;
import app.util3.ReportConfig;
import app.webview.EventStorage;

import consent.ConnectivityChecker;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import report.ReportSender;
import report.ReportTask;

public class ThrottledEventReporter implements LifecycleObserver2 {
    /**
     * -1 means no backoff yet; send throttles only when the value is positive, so 0 also disables
     * throttling.
     */
    public final AtomicLong nextAllowedTime = new AtomicLong(-1);

    public final Context context;
    public final ReportConfig config;
    public final Clock clock;

    public final ReportSender sender;
    public final ConnectivityChecker connectivity;

    public final @NonNull EventStorage storage;
    public final @NonNull Executor executor;

    public ThrottledEventReporter(
            @NonNull Context context,
            @NonNull ReportConfig config,
            @NonNull Clock clock,

            @NonNull ReportSender sender,
            @NonNull ConnectivityChecker connectivity,

            @NonNull EventStorage storage,
            @NonNull Executor executor) {

        this.context = context;
        this.config = config;
        this.clock = clock;

        this.sender = sender;
        this.connectivity = connectivity;

        this.storage = storage;
        this.executor = executor;
    }

    public final void send(String type) {
        if (!isConnected()) {
            return;
        }

        // Nothing is sent until the backoff period has passed.
        long current = nextAllowedTime.get();
        // Example: a 30 s backoff set at 10,000 ms gives 40,000, so a send at 39,999 is dropped
        // and one at 40,000 goes ahead. A dropped report is not kept for later.
        if (current > 0 && clock.currentTimeMillis() < current) {
            return;
        }
        
        Runnable task = new ReportTask(
                context,
                this,
                config,

                sender,
                storage,
                connectivity,

                type);
        // Whether the report runs on another thread depends on the executor passed to the
        // constructor.
        executor.execute(task);
    }

    public void sendLaunch() {
        send("Launch");
    }

    public void sendActive() {
        send("Active");
    }

    public void sendInactive() {
        send("Inactive");
    }

    public void onStop() {

    }

    @Override
    public void setBackoffSeconds(int seconds) {
        // Measured from now, so each call replaces the previous window instead of extending it.
        nextAllowedTime.set(clock.currentTimeMillis() + seconds * 1000);
    }

    public final boolean isConnected() {
        return connectivity.isOnline();
    }
}
